// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// SecretBigInteger, a private value read with SecretAccess.
package unnamed;

import java.math.BigInteger;

public final class SecretValue {
    private final BigInteger value;

    public SecretValue(BigInteger value) {
        this.value = value;
    }

    public BigInteger getBigInteger(SecretAccess access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return value;
    }
}
