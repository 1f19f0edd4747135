/*
 * A base List whose mutators are guarded by a modifiable flag. add, both addAll forms, clear,
 * remove(Object), removeAll and retainAll each call checkModifiable first, which hands off to
 * UnsupportedOperations.throwUnsupported when the flag is false. Subclasses supply get, size and
 * remove(int). makeImmutable clears the flag and no method here sets it back. equals and hashCode
 * follow List's content rules, with a fast index walk for random-access lists.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList implements ListTypes.ModifiableList {
    public boolean modifiable;

    /**
     * Lists start out modifiable by default.
     */
    public ImmutableList() {
        this(true);
    }

    @Override // java.util.AbstractList, java.util.List
    public abstract Object remove(int i);

    public ImmutableList(boolean isModifiable) {
        this.modifiable = isModifiable;
    }

    public void checkModifiable() {
        boolean z = this.modifiable;
        if (!z) {
            UnsupportedOperations.throwUnsupported();
        }
    }

    @Override // unnamed.ListTypes.ModifiableList
    public boolean isModifiable() {
        return this.modifiable;
    }

    @Override // unnamed.ListTypes.ModifiableList
    public final void makeImmutable() {
        if (this.modifiable) {
            this.modifiable = false;
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean add(Object obj) {
        checkModifiable();
        // AbstractList.add appends through add(size, obj), which a subclass must override or it
        // throws UnsupportedOperationException.
        return super.add(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        checkModifiable();
        return super.addAll(collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int index, Collection values) {
        checkModifiable();
        return super.addAll(index, values);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public void clear() {
        checkModifiable();
        super.clear();
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof List) {
            // Other lists fall back to AbstractList.equals, which walks both lists with iterators.
            if (!(o instanceof RandomAccess)) {
                return super.equals(o);
            }
            List that = (List) o;
            int size = size();
            if (size != that.size()) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!get(i).equals(((List) o).get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Same formula as List.hashCode, so equal lists of other classes hash alike: element
            // hashes 2 then 3 give (31+2)*31+3 = 1026.
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean remove(Object o) {
        checkModifiable();
        // Only the first match is removed, through the subclass's remove(int); -1 from indexOf
        // means absent.
        int position = indexOf(o);
        if (position == -1) {
            return false;
        }
        remove(position);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        checkModifiable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        checkModifiable();
        return super.retainAll(collection);
    }
}
