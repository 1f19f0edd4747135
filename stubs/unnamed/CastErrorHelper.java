// Stand-in for Tink's outlined null-check throw (Tink is not served): SecretBytes throws
// NullPointerException when no SecretKeyAccess is given.
package unnamed;

public final class CastErrorHelper {
    private CastErrorHelper() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
