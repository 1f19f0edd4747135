// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the registry of primitive factories by key type URL.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveFactoryRegistry {
    private static final PrimitiveFactoryRegistry INSTANCE = new PrimitiveFactoryRegistry();
    private final Map<String, PrimitiveFactory> factories = new ConcurrentHashMap<>();

    public static PrimitiveFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /** Makes a primitive from a serialized key value. */
    public interface PrimitiveFactory {
        Object createPrimitive(byte[] keyValue) throws GeneralSecurityException;
    }

    public void register(String keyType, PrimitiveFactory factory) {
        factories.put(keyType, factory);
    }

    public PrimitiveFactory getFactory(String keyType, Class<?> primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory factory = factories.get(keyType);
        if (factory == null) {
            throw new GeneralSecurityException("No key manager found for key type " + keyType
                    + " and primitive " + primitiveClass.getName());
        }
        return factory;
    }
}
