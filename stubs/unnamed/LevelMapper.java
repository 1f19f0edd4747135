// Stand-in for an SDK's map from java.util.logging levels to android.util.Log priorities (obfuscated, not
// served).
package unnamed;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LevelMapper {
    private LevelMapper() {
    }

    public static int toLevel(LogRecord record) {
        int level = record.getLevel().intValue();
        if (level > Level.INFO.intValue()) {
            return level > Level.WARNING.intValue() ? Log.ERROR : Log.WARN;
        }
        return level == Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
    }
}
