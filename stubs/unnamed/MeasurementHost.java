// Stand-in for the Play services measurement SDK's host object (obfuscated, not served): it hands out
// the SDK's logger.
package unnamed;

public class MeasurementHost {
    private final MeasurementLog logger = new MeasurementLog("FA");

    public MeasurementLog getLogger() {
        return logger;
    }

    private final ResultDispatcher dispatcher = new ResultDispatcher();

    public ResultDispatcher getDispatcher() {
        return dispatcher;
    }

    /** Hands the service's reply to a callback, as a bundle holding the bytes under "r". */
    public static class ResultDispatcher {
        public void dispatch(ServiceCallback callback, byte[] response) {
            android.os.Bundle result = new android.os.Bundle();
            result.putByteArray("r", response);
            callback.onResult(result);
        }
    }
}
