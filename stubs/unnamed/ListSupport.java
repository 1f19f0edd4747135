// Stand-in for protobuf-lite's AbstractMessageLite.addAll as ProtoListContainer calls it: adds every
// value, none of them null.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListSupport {
    private ListSupport() {
    }

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            list.add(Objects.requireNonNull(value));
        }
    }
}
