/*
 * Global logging switches: enable turns logging on at level 3, disable turns it off at level 7,
 * and a shared tag is kept for messages.
 */
package unnamed;

public abstract class LogConfig {
    public static boolean enabled = false;
    /**
     * Starts at 4 while logging is off, until enable or disable sets it.
     */
    public static int logLevel = 4;
    public static String tag = "";

    public static void enable() {
        enabled = true;
        setLogLevel(3);
    }

    public static void setLogLevel(int LOG_LEVEL) {
        logLevel = LOG_LEVEL;
    }

    public static void setTag(String tag) {
        LogConfig.tag = tag;
    }

    public static void disable() {
        enabled = false;
        setLogLevel(7);
    }
}
