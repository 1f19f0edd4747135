package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public abstract class SetsKt extends SetsBase {
    public static Set emptySet() {
        return EmptySetHolder.INSTANCE;
    }

    public static HashSet hashSetOf(Object... objArr) {
        Objects.requireNonNull(objArr);
        // Sizes the set from the element count before the elements are copied in.
        return (HashSet) ArrayUtils.toCollection(objArr, new HashSet(HashCapacity.forSize(objArr.length)));
    }

    public static Set linkedSetOf(Object... objArr) {
        Objects.requireNonNull(objArr);
        return (Set) ArrayUtils.toCollection(objArr, new LinkedHashSet(HashCapacity.forSize(objArr.length)));
    }

    /**
     * Shrinks a read-only set. An empty set becomes the shared empty set, one element becomes a
     * singleton, and a larger set is returned as given.
     */
    public static final Set optimizeReadOnlySet(Set set) {
        Objects.requireNonNull(set);
        int size = set.size();
        if (size != 0) {
            return size != 1 ? set : SetsBase.singletonSetOf(set.iterator().next());
        }
        return emptySet();
    }

    public static Set setOf(Object... objArr) {
        Objects.requireNonNull(objArr);
        return ArrayUtils.toSet(objArr);
    }
}
