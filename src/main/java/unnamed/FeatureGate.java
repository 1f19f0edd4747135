/*
 * Singleton whose get() returns the FeatureCheck made by a wrapped FeatureCheckSupplier; isEnabled
 * asks that FeatureCheck.
 */
package unnamed;

public final class FeatureGate implements Provider4 {
    public static final FeatureGate INSTANCE = new FeatureGate();
    public final Provider4 provider = SupplierUtils.wrap(new FeatureCheckSupplier());

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureCheck get() {
        return (FeatureCheck) provider.get();
    }
}
