// Stand-in for the Google Mobile Ads SDK's copy of protobuf-lite ProtobufArrayList (obfuscated jb1, not served):
// only the members MessageBuilder uses, plus what a List needs.
package ads_mobile_sdk;

import java.util.Arrays;

public final class jb1 extends j {
    private Object[] items;
    /** The number of items. */
    public int c;

    public jb1(Object[] items, int size, boolean mutable) {
        this.items = items;
        this.c = size;
        this.a = mutable;
    }

    /** A changeable copy with the given capacity (at least the current size). */
    public jb1 a(int capacity) {
        if (capacity < c) {
            throw new IllegalArgumentException();
        }
        return new jb1(Arrays.copyOf(items, capacity), c, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        return items[index];
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public void add(int index, Object element) {
        if (!a) {
            throw new UnsupportedOperationException();
        }
        if (index < 0 || index > c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        if (c == items.length) {
            items = Arrays.copyOf(items, Math.max(10, c * 3 / 2 + 1));
        }
        System.arraycopy(items, index, items, index + 1, c - index);
        items[index] = element;
        c++;
        modCount++;
    }
}
