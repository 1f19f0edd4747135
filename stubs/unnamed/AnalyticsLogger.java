// Stand-in for the Google Analytics SDK's logger component (obfuscated, not served): only the fields the
// copied tasks read.
package unnamed;

public class AnalyticsLogger {
    /** What runs when an OwnerRunnable fires. */
    public interface Callback {
        void handle();
    }

    public Callback handler;
    public final AnalyticsRuntime runtime;

    public AnalyticsLogger(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    /** Logs an event with its origin and parameters (ErrorEventLogger). */
    public void logEvent(String origin, String name, android.os.Bundle params) {
        android.util.Log.d("AnalyticsLogger", origin + " " + name + " " + params);
    }

    public void logEvent(String origin, String name, android.os.Bundle params, String extra) {
        android.util.Log.d("AnalyticsLogger", origin + " " + name + " " + params + " " + extra);
    }
}
