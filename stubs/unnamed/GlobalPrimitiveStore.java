// Stand-in for Tink's global primitive registry (Tink is not served). No key manager is registered in this
// app, so every request fails the way Tink fails for an unknown key type.
package unnamed;

import java.security.GeneralSecurityException;

public final class GlobalPrimitiveStore {
    private static final GlobalPrimitiveStore INSTANCE = new GlobalPrimitiveStore();

    public static GlobalPrimitiveStore instance() {
        return INSTANCE;
    }

    public Object createPrimitive(KeyEntry key, KeyDescriptor keyData, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("No primitive creator registered for " + primitiveClass.getName());
    }
}
