#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <security/pam_appl.h>

static int conversation(int num_msg, const struct pam_message **msg,
                        struct pam_response **resp, void *appdata_ptr) {
    struct pam_response *reply = calloc(num_msg, sizeof(struct pam_response));
    int i;
    if (reply == NULL)
        return PAM_BUF_ERR;
    for (i = 0; i < num_msg; i++) {
        if (msg[i]->msg_style == PAM_PROMPT_ECHO_OFF)
            reply[i].resp = strdup((const char *) appdata_ptr);
    }
    *resp = reply;
    return PAM_SUCCESS;
}

JNIEXPORT jboolean JNICALL Java_MxPAMAuthRealm_OSNativeAuthentication(
        JNIEnv *env, jclass cls, jstring username, jstring password) {
    const char *user, *pass;
    struct pam_conv conv;
    pam_handle_t *pamh = NULL;
    int rc;
    if (username == NULL || password == NULL)
        return JNI_FALSE;
    user = (*env)->GetStringUTFChars(env, username, NULL);
    pass = (*env)->GetStringUTFChars(env, password, NULL);
    conv.conv = conversation;
    conv.appdata_ptr = (void *) pass;
    rc = pam_start("MxPAMAuthRealm", user, &conv, &pamh);
    if (rc == PAM_SUCCESS)
        rc = pam_authenticate(pamh, 0);
    if (rc == PAM_SUCCESS)
        rc = pam_acct_mgmt(pamh, 0);
    pam_end(pamh, rc);
    (*env)->ReleaseStringUTFChars(env, username, user);
    (*env)->ReleaseStringUTFChars(env, password, pass);
    return rc == PAM_SUCCESS ? JNI_TRUE : JNI_FALSE;
}
