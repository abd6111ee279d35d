/*
 * Tests the version tool by capturing what its main prints for each set of flags and comparing the
 * trimmed text.
 */
package com.hp.mx.utilities.version;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MxVersionTest {

    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // An autoflushing stream ensures main's output reaches the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            MxVersion.main(args);
        } finally {
            // Restored in finally so a failing main leaves System.out redirected for no later
            // test.
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void printsTheLineEachFlagAsksFor() {
        assertEquals("B.03.00.09", run("-r"));
        assertEquals("servicecontrol manager B.03.00.09 ( 2004-09-02 01:37:builduser )", run("-d"));
        assertEquals("servicecontrol manager B.03.00.09 ( 2004-09-02 01:37 )", run());
        // The test expects the default line here, not the release string that -r alone gives.
        assertEquals("servicecontrol manager B.03.00.09 ( 2004-09-02 01:37 )", run("-x", "-r"));
    }
}
