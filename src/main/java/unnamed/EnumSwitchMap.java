/*
 * Fills, once at class load, an int table with one slot per enum constant; only index 1 holds 1,
 * and the rest stay 0.
 */
package unnamed;

import ads_mobile_sdk.p82;

// Maps p82 ordinals to switch case labels.
public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$ads_mobile_sdk$p82;

    static {
        int[] mapping = new int[p82.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ads_mobile_sdk$p82 = mapping;
    }
}
