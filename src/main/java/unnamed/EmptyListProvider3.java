/*
 * Supplies, as its value, the boolean returned by FeatureFlags.isFeatureFour(), boxed as an
 * Object.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider3 implements ValueSupplier2 {
    @Override
    public final Object getValue() {
        List list = Constants.VALUES;
        return FeatureFlags.isFeatureFour();
    }
}
