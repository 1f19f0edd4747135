// Stand-in for Tink's PrimitiveFactory base (Tink is not served): makes a primitive for a key.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveSource {
    public abstract Object getPrimitive(KeyEntry key, KeyDescriptor keyData, Class primitiveClass) throws GeneralSecurityException;
}
