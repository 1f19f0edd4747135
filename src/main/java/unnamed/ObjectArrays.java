/*
 * Static helpers that treat a slice of an Object array, starting at offset and holding size
 * elements, as a List: comparing it, hashing it and printing it. They also create, copy and null
 * out arrays. The range methods at the end only forward to the matching helpers above them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ObjectArrays {

    /**
     * Sizes must match first. Element offset+i is then compared with list.get(i) using null-safe
     * equality, so the caller must keep offset+size within the array.
     */
    public static final boolean rangeMatchesList(Object[] elementData, int offset, int size, List list) {
        if (size != list.size()) return false;
        int idx = 0;
        while (idx < size) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(elementData[offset + idx], list.get(idx))) return false;
            idx++;
        }
        return true;
    }

    /**
     * Follows the List hashCode rule. For ["a", null], it gives 1*31+97 = 128, then 128*31+0 =
     * 3968.
     */
    public static final int computeRangeHash(Object[] elementData, int offset, int size) {
        int result = 1;
        int idx = 0;
        while (idx < size) {
            Object next = elementData[offset + idx];
            result = (result * 31) + (next == null ? 0 : next.hashCode());
            idx++;
        }
        return result;
    }

    public static final String buildRangeString(Object[] elementData, int offset, int size, Collection collection) {
        StringBuilder builder = new StringBuilder(((size * 3) + 2));
        builder.append("[");
        int idx = 0;
        while (idx < size) {
            if (idx > 0) builder.append(", ");
            Object obj = elementData[offset + idx];
            // Printing the owning collection itself would call back into its own toString and
            // recurse, so a marker is written instead.
            if (obj == collection) builder.append("(this Collection)");
            else builder.append(obj);
            idx++;
        }
        builder.append("]");
        return builder.toString();
    }

    public static final Object[] newArray(int capacity) {
        if (capacity >= 0) {
            return new Object[capacity];
        }
        // A negative capacity is never allocated. q10.a is called with the message instead.
        q10.a("capacity must be non-negative.");
        return null;
    }

    public static final Object[] copyArray(Object[] array, int capacity) {
        return Arrays.copyOf(array, capacity);
    }

    public static final void clearElement(Object[] array, int index) {
        array[index] = null;
    }

    /**
     * Clears from the inclusive index to the exclusive one. If from is greater than or equal to
     * to, the array is left untouched.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        for (int idx = from; idx < to; idx++) {
            clearElement(array, idx);
        }
    }

    public static final boolean rangeEquals(Object[] elementData, int offset, int size, List list) {
        return rangeMatchesList(elementData, offset, size, list);
    }

    public static final int rangeHashCode(Object[] elementData, int offset, int size) {
        return computeRangeHash(elementData, offset, size);
    }

    public static final String rangeToString(Object[] elementData, int offset, int size, Collection collection) {
        return buildRangeString(elementData, offset, size, collection);
    }
}
