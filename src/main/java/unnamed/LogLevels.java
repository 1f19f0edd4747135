/*
 * Static warn, debug and info entry points that each take an int level.
 */
package unnamed;

// All handlers are no-ops.
public abstract class LogLevels {

    public static void handleWarn(int level) {
    }

    public static void handleDebug(int level) {
    }

    public static void handleInfo(int level) {
    }
}
