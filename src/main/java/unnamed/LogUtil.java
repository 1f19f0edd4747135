/*
 * Logs tag, ad and message text through a java.util.logging Logger at FINE level, and rounds
 * counts to whole thousands, millions or billions for display.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogUtil {


    public static final void log(Logger mLog, LogMessage message, LogTag tag, String ad) {
        logMessage(mLog, message, tag, ad);
    }

    public static final String formatCount(long count) {
        String result = "";
        // Rounds half away from zero in the largest fitting unit: positives add and negatives
        // subtract half a unit before integer division truncates toward zero. For example, 1499
        // becomes 1 and 1500 becomes 2 thousands, while 999500 crosses into millions as 1.
        if (count <= -999500000) {
            count = (count - 500000000) / 1000000000;
            result = count + "";
        } else if (count <= -999500) {
            count = (count - 500000) / 1000000;
            result = count + "";
        } else if (count <= 0) {
            count = (count - 500) / 1000;
            result = count + "";
        } else if (count < 999500) {
            count = (count + 500) / 1000;
            result = count + "";
        } else if (count < 999500000) {
            count = (count + 500000) / 1000000;
            result = count + "";
        } else {
            count = (count + 500000000) / 1000000000;
            result = count + "";
        }
        return String.format("", result);
    }

    public static final void logMessage(Logger mLog, LogMessage message, LogTag tag, String ad) {
        // Logger.fine drops the line unless FINE is enabled for this logger.
        mLog.fine(tag.getTag() + " " + String.format("", ad) + ": " + message.getMessage());
    }

}
