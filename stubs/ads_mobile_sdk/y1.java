// Stand-in for an obfuscated protobuf enum of the Google Mobile Ads SDK internals (y1, not served): its
// values by number.
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

public enum y1 {
    UNKNOWN(0), ENABLED(1), DISABLED(2);

    private static final Map<Integer, y1> BY_NUMBER = new HashMap<>();

    static {
        for (y1 value : values()) {
            BY_NUMBER.put(value.number, value);
        }
    }

    private final int number;

    y1(int number) {
        this.number = number;
    }

    public static Map<Integer, y1> a() {
        return BY_NUMBER;
    }
}
