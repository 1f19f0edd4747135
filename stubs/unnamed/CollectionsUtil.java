// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// static accessors of flag values. No flag store is reachable here, so each gives its default
// (0, or an empty list).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static long primaryValue() {
        return 0L;
    }

    public static long secondaryValue() {
        return 0L;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    /** A count flag's default value. */
    public static long count() {
        return 0L;
    }
}
