// Stand-in for an SDK's log sink (obfuscated, not served): writes a java.util.logging record to
// android.util.Log.
package unnamed;

import android.util.Log;

public final class LogSink {
    public static final LogSink INSTANCE = new LogSink();

    public void log(String name, int level, String message, Throwable thrown) {
        String tag = name == null ? "java.util.logging" : name;
        Log.println(level, tag.length() > 23 ? tag.substring(tag.length() - 23) : tag,
                thrown == null ? String.valueOf(message) : message + "\n" + Log.getStackTraceString(thrown));
    }
}
