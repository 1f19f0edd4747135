// Stand-in for the Play services location task that tells the listener the connection was lost
// (obfuscated, not served).
package unnamed;

public final class ConnectionLostTask implements Runnable {
    private final LocationCallbackAdapter adapter;

    public ConnectionLostTask(LocationCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        LocationUpdateListener listener = adapter.getOwner().getListener();
        if (listener != null) {
            listener.onConnectionLost();
        }
    }
}
