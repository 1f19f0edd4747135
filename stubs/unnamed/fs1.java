// Stand-in for Guava's ForwardingCollection (obfuscated fs1, not served): a collection that hands every
// call to delegate().
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class fs1 implements Collection {
    /**
     * Public here, while Guava declares delegate() protected; this stub also lacks Guava's
     * protected standard* helpers such as standardContains.
     */
    public abstract Collection delegate();

    @Override public int size() { return delegate().size(); }
    @Override public boolean isEmpty() { return delegate().isEmpty(); }
    @Override public boolean contains(Object o) { return delegate().contains(o); }
    @Override public Iterator iterator() { return delegate().iterator(); }
    @Override public Object[] toArray() { return delegate().toArray(); }
    @Override public Object[] toArray(Object[] a) { return delegate().toArray(a); }
    @Override public boolean add(Object o) { return delegate().add(o); }
    @Override public boolean remove(Object o) { return delegate().remove(o); }
    @Override public boolean containsAll(Collection c) { return delegate().containsAll(c); }
    @Override public boolean addAll(Collection c) { return delegate().addAll(c); }
    @Override public boolean removeAll(Collection c) { return delegate().removeAll(c); }
    @Override public boolean retainAll(Collection c) { return delegate().retainAll(c); }
    @Override public void clear() { delegate().clear(); }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
