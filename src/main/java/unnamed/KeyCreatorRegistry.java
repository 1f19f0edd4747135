/*
 * Process-wide map from a parameters class to its KeyCreator, reached through INSTANCE or
 * getInstance(). Registration is synchronized on the registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeyCreatorRegistry {
    public interface KeyCreator {
    }

    public static final KeyCreatorRegistry INSTANCE;
    public final Map keyCreators;

    static {
        INSTANCE = new KeyCreatorRegistry();
    }

    public KeyCreatorRegistry() {
        this.keyCreators = new HashMap();
    }

    public static KeyCreatorRegistry getInstance() {
        return KeyCreatorRegistry.INSTANCE;
    }

    public synchronized void registerKeyCreator(KeyCreator keyCreator, Class parametersClass) throws GeneralSecurityException {
        KeyCreator existing = (KeyCreator)this.keyCreators.get(parametersClass);
        // Registering again with an equal creator just overwrites the entry. A different creator
        // for the same class throws GeneralSecurityException and leaves the existing entry in
        // place.
        if(existing == null || existing.equals(keyCreator)) {
            this.keyCreators.put(parametersClass, keyCreator);
            return;
        }
        throw new GeneralSecurityException("Different key creator for parameters class already inserted");
    }
}
