/*
 * Builds a table indexed by gt1 ordinal that gives case numbers for a switch over gt1; entries not
 * set stay 0.
 */
package unnamed;

import ads_mobile_sdk.gt1;

public abstract class AdFormatSwitchMap {
    // Maps ad format ordinals to switch case labels
    public static final int[] $SwitchMap$ads_mobile_sdk$gt1;

    static {
        int[] map = new int[gt1.values().length];
        // Each store is guarded so a missing enum constant leaves its slot 0 instead of failing
        // class loading.
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[gt1.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ads_mobile_sdk$gt1 = map;
    }
}
