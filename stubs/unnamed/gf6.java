// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (gf6, not served):
// its copy of protobuf-lite's AbstractMessageLite.addAll. Only that member.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class gf6 {
    private gf6() {
    }

    /** Adds every value to the list; a null value throws NullPointerException. */
    public static void a(Iterable values, List list) {
        for (Object value : values) {
            list.add(Objects.requireNonNull(value));
        }
    }
}
