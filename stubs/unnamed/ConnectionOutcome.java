// Stand-in for Play services' ConnectionResult as ScheduledRequestTask reads it (obfuscated, not served):
// the error code of a failed connection.
package unnamed;

public class ConnectionOutcome {
    private final int errorCode;

    public ConnectionOutcome(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
