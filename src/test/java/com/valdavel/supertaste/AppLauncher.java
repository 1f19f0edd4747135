/*
 * Runs LaunchApp.launch under JUnitCore from a plain main, with pre-instrumented Robolectric jars
 * off and, when -Dlog=true, Robolectric logging on stdout; failure traces go to stderr and the
 * exit code is 0 on success, 1 otherwise.
 */
package com.valdavel.supertaste;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: runs LaunchApp in Robolectric through its JUnit runner from a plain main(). */
public final class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (Boolean.getBoolean("log")) {
            System.setProperty("robolectric.logging", "stdout");
        }
        Result result = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println("AppLauncher: " + (result.wasSuccessful() ? "OK" : "FAILED"));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
