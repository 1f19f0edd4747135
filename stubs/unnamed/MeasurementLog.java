// Stand-in for the Play services measurement SDK's logger (obfuscated, not served): one channel per
// level, each writing to android.util.Log.
package unnamed;

import android.util.Log;

public class MeasurementLog {
    private final String tag;

    public MeasurementLog(String tag) {
        this.tag = tag;
    }

    public Channel verbose() {
        return new Channel(Log.VERBOSE);
    }

    public Channel warn() {
        return new Channel(Log.WARN);
    }

    public Channel warning() {
        return warn();
    }

    public Channel error() {
        return new Channel(Log.ERROR);
    }

    public final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, tag, message + ": " + arg);
        }
    }
}
