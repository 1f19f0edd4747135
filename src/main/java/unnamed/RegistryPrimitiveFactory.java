/*
 * Singleton PrimitiveSource whose getPrimitive passes the key entry, key descriptor and requested
 * class to the shared GlobalPrimitiveStore, which builds the object and propagates any
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RegistryPrimitiveFactory extends PrimitiveSource {
  public static final RegistryPrimitiveFactory INSTANCE = new RegistryPrimitiveFactory();

  @Override
  public Object getPrimitive(final KeyEntry key, final KeyDescriptor keyData, final Class primitiveClass) throws GeneralSecurityException {
    return GlobalPrimitiveStore.instance().createPrimitive(key, keyData, primitiveClass);
  }

  public static RegistryPrimitiveFactory getInstance() {
    return INSTANCE;
  }
}
