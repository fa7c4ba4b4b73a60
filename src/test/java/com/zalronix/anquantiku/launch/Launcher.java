/*
 * Prints each failure's header and stack trace to standard error before exiting, so a failed
 * launch shows why; the status is 0 only when LaunchScreen passed.
 */
package com.zalronix.anquantiku.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside mvn test: runs {@link LaunchScreen} with plain JUnitCore and exits with
 * its status. Usage: mvn -q test-compile exec:exec@start
 */
public final class Launcher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
