/*
 * Builds log messages for trace start, trace completion and numbered lines, and hands each one to
 * mu0.b.
 */
package unnamed;

import ads_mobile_sdk.mu0;

import java.util.UUID;

public abstract class TraceLogger {

    public static void logCompleted(ads_mobile_sdk.cc2 trace, ads_mobile_sdk.mi3 crashWatcher) {
        // getClass calls act as null checks, throwing before anything is logged.
        trace.getClass();
        crashWatcher.getClass();
        // Example: m true and 120 ms give "Trace X completed successfully in 120ms."
        String successString = trace.m ? "successfully" : "unsuccessfully";
        LoggerHandle logger = mu0.a;
        mu0.b("Trace " + trace.c.name() + " completed " + successString + " in " + DurationUtils.toMillis(trace.c()) + "ms.");
    }

    public static void logStarted(ads_mobile_sdk.wv0 trace, UUID uuid) {
        trace.getClass();
        uuid.getClass();
        LoggerHandle logger = mu0.a;
        mu0.b("Trace " + trace.name() + " started.");
    }

    public static void logNumbered(String str, int i) {
        str.getClass();
        LoggerHandle logger = mu0.a;
        // Example: i=3, str "load" logs "3: load".
        mu0.b(i + ": " + str);
    }
}
