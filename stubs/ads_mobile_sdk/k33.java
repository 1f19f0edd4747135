// Stand-in for an obfuscated class of the Play prewarm client in the Google Mobile Ads SDK (k33, not served):
// the connection to the prewarm service. Only the members the prewarm callback uses.
package ads_mobile_sdk;

public class k33 {
    private boolean connected = true;

    /** Runs a task on the connection. */
    public void b(Runnable task) {
        task.run();
    }

    /** Drops the connection. */
    public void a() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
