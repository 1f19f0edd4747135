// Stand-in for the read-only list iterator base of the SDK code copied into unnamed (obfuscated, not
// served): changes through the iterator are not supported.
package unnamed;

import java.util.ListIterator;

public abstract class AbstractListIterator implements ListIterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
