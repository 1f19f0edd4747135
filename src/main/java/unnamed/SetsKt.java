/*
 * Kotlin-style set factories. hashSetOf and linkedSetOf size their set with mapCapacity of the
 * argument count, then copy the elements in; the linked version keeps argument order.
 * optimizeReadOnlySet swaps a set of size 0 for the shared empty set and a set of size 1 for a
 * singleton, and returns any larger set as the same object.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public abstract class SetsKt extends SetsBase {
    public static Set emptySet() {
        return EmptySet.INSTANCE;
    }

    public static HashSet hashSetOf(Object... objArr) {
        Objects.requireNonNull(objArr);
        return (HashSet) ArraysKt.toCollection(objArr, new HashSet(MapsKt.mapCapacity(objArr.length)));
    }

    public static Set linkedSetOf(Object... objArr) {
        Objects.requireNonNull(objArr);
        return (Set) ArraysKt.toCollection(objArr, new LinkedHashSet(MapsKt.mapCapacity(objArr.length)));
    }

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
        return ArraysKt.toSet(objArr);
    }
}
