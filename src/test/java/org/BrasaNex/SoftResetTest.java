/*
 * Starts the compiled SoftReset program in its own JVM, writes button labels to its standard input
 * and checks what it prints. A new process per test means the in-memory module store starts empty
 * each time.
 */
package org.BrasaNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Each test starts the program as the README does, types its lines and reads what it prints.
 */
public class SoftResetTest
{
    /**
     * This is the main screen, printed whenever it returns to the top of the stack, and it must
     * match exactly, button sizes included.
     */
    private static final String SCREEN = "SoftReset\n\n\n\n[Reset] 100x100\n[Cancel] 100x16\n";
    private static final String PROMPT = "Reset the handset to finish removing: aa_DeleteToReset\n";
    private int exitStatus;

    /**
     * All input is written, then standard input is closed, so the event loop ends and the process
     * exits. Error output is merged, so a stack trace fails the equality checks.
     */
    private String run(String input) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", "target/classes", "org.BrasaNex.SoftReset").redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        // The output is read fully before waitFor, so a full pipe cannot block the child.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        exitStatus = process.waitFor();
        return output;
    }

    @Test
    public void startShowsTheScreenWithBothButtons() throws Exception {
        assertEquals(SCREEN, run(""));
    }

    @Test
    public void resetInstallsRunsAndDeletesTheModuleThenAsksForAReset() throws Exception {
        assertEquals(SCREEN + "Please Wait...\n" + PROMPT + SCREEN, run("Reset\n"));
    }

    @Test
    public void resetAgainWarnsThatTheModuleWaitsAndInstallsNothing() throws Exception {
        String output = run("Reset\nReset\n");
        assertTrue(output.endsWith("Please Wait...\n" + SCREEN + "aa_DeleteToReset already exists.  To reset, go to Options -> "
                + "Advanced Options -> Applications, hit Menu and choose Modules, and delete aa_DeleteToReset.\n"));
        // The reset prompt appears only once, from the first Reset.
        assertEquals(output.indexOf(PROMPT), output.lastIndexOf(PROMPT));
    }

    @Test
    public void cancelEndsTheProgram() throws Exception {
        // The Reset after Cancel must have no effect, so "Please Wait..." never appears.
        String output = run("Cancel\nReset\n");
        assertEquals(0, exitStatus);
        assertFalse(output.contains("Please Wait..."));
    }
}
