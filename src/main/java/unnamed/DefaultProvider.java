/*
 * Supplies the result of FeatureFlags.isFeatureThree() as its value each time getValue is called.
 */
package unnamed;

import java.util.List;

public final class DefaultProvider implements ValueSupplier2 {

	@Override // unnamed.ValueSupplier2
	public final Object getValue() {
		List defaultFeatureFlags = Constants.defaultItems;
		return FeatureFlags.isFeatureThree();
	}
}
