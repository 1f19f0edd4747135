/*
 * Read-only Collection view over a short[] whose elements pass through hk5 helpers on the way out.
 * Queries such as size, contains, equals and toString delegate to static *Impl helpers, and those
 * helpers also work on a bare array with no wrapper. The array is shared, not copied: the
 * constructor, box and unbox all pass the same reference, so writes through setImpl show up in
 * every wrapper of that array. Each mutating Collection method throws
 * UnsupportedOperationException, and so does the iterator's remove.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UShortArray implements Collection, KMappedMarker {
    public final short[] storage;

    public UShortArray(short[] storage) {
        this.storage = storage;
    }

    public static int sizeImpl(short[] array) {
        return array.length;
    }

    public static boolean isEmptyImpl(short[] array) {
        return array.length == 0;
    }

    public static Iterator iteratorImpl(short[] array) {
        return new ArrayIterator(array);
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only hk5 instances can match; any other object, null included, gives false without a
        // lookup.
        if (obj instanceof hk5) {
            return containsValue(((hk5) obj).g());
        }
        return false;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsAll(Collection collection) {
        return containsAllImpl(this.storage, collection);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl(this.storage);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    public static final UShortArray box(short[] storage) {
        return new UShortArray(storage);
    }

    /**
     * Returns a zero-filled bare array of the given size, not a wrapper, so call box to get a
     * Collection view; a negative size throws NegativeArraySizeException.
     */
    public static short[] create(int size) {
        return constructorImpl(new short[size]);
    }

    public static short[] constructorImpl(short[] storage) {
        return storage;
    }

    public static boolean containsAllImpl(short[] array, Collection elements) {
        // An empty collection is contained trivially. Otherwise every element must be an hk5 whose
        // g() value occurs in the array, and the first element that is not an hk5 or is absent
        // returns false.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            if (element instanceof hk5 && ArraysKt.contains(array, ((hk5) element).g())) {
                continue;
            }
            return false;
        }
        return true;
    }

    public static final short getImpl(short[] array, int index) {
        // Reads the raw short and passes it through hk5.c; an index outside 0 to length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return hk5.c(array[index]);
    }

    public static final void setImpl(short[] array, int index, short value) {
        array[index] = value;
    }

    public static boolean equalsImpl(short[] array, Object other) {
        // Intrinsics.areEqual falls back to the array's own equals, which is reference identity,
        // so two wrappers are equal only when they share one array and matching contents alone do
        // not count.
        return (other instanceof UShortArray) && Intrinsics.areEqual(array, ((UShortArray) other).unbox());
    }

    public static String toStringImpl(short[] array) {
        // Arrays.toString prints the raw signed shorts, so storage {1, -1} gives
        // UShortArray(storage=[1, -1]).
        return "UShortArray(storage=" + Arrays.toString(array) + ")";
    }

    public boolean containsValue(short element) {
        return containsImpl(this.storage, element);
    }

    public int getSize() {
        return sizeImpl(this.storage);
    }

    @Override
    public String toString() {
        return toStringImpl(this.storage);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.storage);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.storage, obj);
    }

    public final short[] unbox() {
        return this.storage;
    }

    public static int hashCodeImpl(short[] array) {
        // Content-based hash; arrays that are equal under equalsImpl are the same array, so they
        // hash alike.
        return Arrays.hashCode(array);
    }

    public static boolean containsImpl(short[] array, short element) {
        return ArraysKt.contains(array, element);
    }

    public static final class ArrayIterator implements Iterator, KMappedMarker {
        /**
         * Position of the next element to read; starts at 0 and only moves forward.
         */
        public int index;
        public final short[] array;

        public ArrayIterator(short[] array) {
            this.array = array;
        }

        public short nextValue() {
            int index = this.index;
            short[] array = this.array;
            // Past the end this throws NoSuchElementException carrying the index, so on a
            // two-element array the third call fails with message 2.
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(index));
            }
            this.index = index + 1;
            return hk5.c(array[index]);
        }

        @Override
        public boolean hasNext() {
            return index < array.length;
        }

        @Override
        public Object next() {
            // Wraps the short from nextValue through hk5.a to fit the Object-typed Iterator
            // contract.
            return hk5.a(nextValue());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
