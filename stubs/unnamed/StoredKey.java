// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// a key that serializes itself for the primitive registry.
package unnamed;

import java.security.GeneralSecurityException;

public interface StoredKey {
    SerializedKeyData serialize(Object annotations) throws GeneralSecurityException;
}
