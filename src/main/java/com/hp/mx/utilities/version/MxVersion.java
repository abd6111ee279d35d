package com.hp.mx.utilities.version;

/**
 * 
 * <p>
 * MxVersion holds the product's build and version information.
 * </p>
 *
 *
 */
public class MxVersion {

	/** @exclude Internal - do not document */
    public static final String WHAT = "@(#)Hewlett Packard Company servicecontrol manager B.03.00.09 ( 2004-09-02 01:37 )";
    /** @exclude Internal - do not document */
    public static final String REVISION = "B.03.00.09";
    /** @exclude Internal - do not document */
    public static final String PRODUCT = "servicecontrol manager";
    /** @exclude Internal - do not document */
    public static final String DISTRIBUTION = "Hewlett Packard Company";
    /** @exclude Internal - do not document */
    public static final String TIMESTAMP = "2004-09-02 01:37";
    /** @exclude Internal - do not document */
    public static final String OWNER = "builduser";

    /** @exclude Internal - do not document */
    public static void main(String args[]) {
        // The flag must be the first argument; any other or missing argument prints the default
        // line.
        if ( args.length > 0 && args[0].equals("-r") ) {
            System.out.println(REVISION);
        } else if ( args.length > 0 && args[0].equals("-d") ) {
            // "-d" adds the build owner after the timestamp, e.g. "servicecontrol manager
            // B.03.00.09 ( 2004-09-02 01:37:builduser )".
            System.out.println(PRODUCT + " " + REVISION + " ( " + TIMESTAMP + ":" + OWNER + " )");
        } else {
            System.out.println(PRODUCT + " " + REVISION + " ( " + TIMESTAMP + " )");
        }
    }
}
