// Stand-in for an SDK's log writer (obfuscated, not served): writes to android.util.Log.
package unnamed;

import android.util.Log;

public class LogWriter {
    private static final LogWriter DEFAULT = new LogWriter("SDK");
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public static LogWriter getDefault() {
        return DEFAULT;
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
