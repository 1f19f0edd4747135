// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the failure of a primitive that can't be used in FIPS mode.
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(new GeneralSecurityException(message));
    }
}
