// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// FIPS checks. FIPS-only mode is off here, so every algorithm may be used.
package unnamed;

public final class FipsUtil {
    private FipsUtil() {
    }

    public enum Compatibility {
        ALGORITHM_NOT_FIPS, ALGORITHM_REQUIRES_BORINGCRYPTO;

        public boolean isCompatible() {
            return true;
        }
    }

    public enum Requirement {
        ALGORITHM_NOT_FIPS, ALGORITHM_REQUIRES_BORINGCRYPTO;

        public boolean isAvailable() {
            return true;
        }
    }
}
