/*
 * Bidirectional iterator over positions 0 to size, with subclasses supplying getElement; index is
 * the cursor between elements. The constructor's first argument is the size and its second is the
 * start position.
 */
package unnamed;

public abstract class IndexedListIterator<E> extends AbstractListIterator {
    public int index;
    public final int size;

    public IndexedListIterator(int i, int i2) {
        ox8.c(i2, i, "index");
        this.size = i;
        this.index = i2;
    }

    public abstract Object getElement(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            // Size 3, index 2: returns element 2, index becomes 3, hasNext turns false.
            return (E) getElement(this.index++);
        }
        NoSuchElementThrower.fail();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            return (E) getElement(--this.index);
        }
        NoSuchElementThrower.fail();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
