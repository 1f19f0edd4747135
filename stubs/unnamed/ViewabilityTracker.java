// Stand-in for the Open Measurement SDK's tree walker that measures ad viewability (obfuscated, not
// served): keeps whether it runs. No ad sessions exist in this app, so there is nothing to measure.
package unnamed;

public final class ViewabilityTracker {
    private static final ViewabilityTracker INSTANCE = new ViewabilityTracker();
    private boolean running;

    public static ViewabilityTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        running = true;
    }

    public synchronized void pause() {
        running = false;
    }

    public synchronized void stop() {
        running = false;
    }

    public synchronized boolean isRunning() {
        return running;
    }
}
