import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.Principal;

import org.apache.catalina.Container;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.realm.GenericPrincipal;
import org.apache.catalina.realm.RealmBase;

public final class MxPAMAuthRealm extends RealmBase {

    private Container container = null;
    private boolean started = false;
    protected static final String name = "MxPAMAuthRealm";

    static {
       try {
          System.loadLibrary("MxPAMAuthRealm"); 
       }
       catch (UnsatisfiedLinkError ule)
       {
          ule.printStackTrace(System.out);
       }
    }

    /**
     * Descriptive information about this Realm implementation.
     */
    protected final String info = 
        "com.hp.mx.authenticate.MxPAMAuthRealm/1.0";

    /**
     * Return descriptive information about this Realm implementation.
     */
    public String getInfo() {
        return (info);
    }

    /**
     * get the MxPAMAuthRealm name
     */
    protected String getName() {
        return name;
    }

    /**
     * semaphore for password authentication
     */
    private static final Object pamSemaphore = new Object();

    /**
     * Return the Principal associated with the specified username and
     * credentials, if there is one; otherwise return <code>null</code>.
     *
     * @param username Username of the Principal to look up
     * @param credentials Password or other credentials to use in
     *  authenticating this username
     */
    public Principal authenticate(String username, String credentials) {
      //Construct a GenericPrincipal
      GenericPrincipal defaultPrincipal = new GenericPrincipal( this, 
                                                       username, 
                                                       credentials, 
                                                       null ) ;
      //Try to authenticate the user
      synchronized(pamSemaphore) {
        // Calls into the native library under one JVM-wide lock, so at most one native
        // authentication runs at a time across all instances. A null return tells the container
        // the login failed.
        if (OSNativeAuthentication(username,credentials))
          return (defaultPrincipal);
        else
          return null;
      }
    }

    public static native boolean OSNativeAuthentication(String username, String password);

    /**
     * Always returns null; authentication never reads a stored password, only the native check.
     */
    protected String getPassword(String username) {

        return null;
    }

    /**
     * Always returns null; no principal is looked up by name alone.
     */
    protected Principal getPrincipal(String username) {

        return null;
    }

    /**
     * log a message
     */
    protected static void myLog(String message) {
        File log=new File("/tmp/MxPAMAuthRealm.tmp");
        // Opens in append mode and closes after each message, also when write throws.
        try (FileWriter flog = new FileWriter(log,true)) {
        flog.write(message);
        flog.write("\n");
        } catch (IOException io_ex) {
            io_ex.printStackTrace(System.out);
        }
    }
    
    public synchronized void start() throws LifecycleException {
        super.start();
    }
    
    /**
     * Stop this MxPAMAuthRealm component.
     */
    public synchronized void stop() throws LifecycleException {
    super.stop();
    }
  
}
