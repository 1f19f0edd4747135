// Stand-in for an SDK's lifecycle state (obfuscated, not served): whether initialization is done.
package unnamed;

public final class Lifecycles {
    private static volatile boolean initialized;

    private Lifecycles() {
    }

    public static void initDone() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
