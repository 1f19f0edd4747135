// Stand-in for an obfuscated class of the Play prewarm client in the Google Mobile Ads SDK (f33, not served):
// the task that detaches from the prewarm service.
package ads_mobile_sdk;

public class f33 implements Runnable {
    private final k33 connection;

    public f33(k33 connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.a();
    }
}
