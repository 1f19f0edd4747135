// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the preferred JCE provider: none is preferred here, so the platform's default providers are used.
package unnamed;

import java.security.Provider;

public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static Provider getDefault() {
        return null;
    }
}
