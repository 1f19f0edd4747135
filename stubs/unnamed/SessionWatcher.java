// Stand-in for the Open Measurement SDK's watcher of the app's foreground state (obfuscated, not served):
// holds the listener it tells and whether it watches.
package unnamed;

public final class SessionWatcher {
    private static final SessionWatcher INSTANCE = new SessionWatcher();
    private AppStateWatcher.Listener listener;
    private boolean watching;

    public static SessionWatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(AppStateWatcher.Listener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        watching = true;
    }

    public synchronized void stop() {
        watching = false;
    }

    public synchronized AppStateWatcher.Listener getListener() {
        return listener;
    }
}
