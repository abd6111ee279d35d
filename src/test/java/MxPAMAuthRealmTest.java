/*
 * Checks that a started realm authenticates only a known account with its exact password, naming
 * the returned principal after it, and returns null for wrong, empty or unknown credentials.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MxPAMAuthRealmTest {

    @Test
    public void signsInOnlyWithTheAccountsPassword() throws Exception {
        MxPAMAuthRealm realm = new MxPAMAuthRealm();
        // The realm is started before any authenticate call.
        realm.start();
        assertEquals("mxtest", realm.authenticate("mxtest", "s3cret").getName());
        assertNull(realm.authenticate("mxtest", "wrong"));
        assertNull(realm.authenticate("mxtest", ""));
        assertNull(realm.authenticate("nosuchuser", "s3cret"));
        realm.stop();
    }
}
