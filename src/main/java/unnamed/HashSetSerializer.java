/*
 * Collection serializer hooks that build a HashSet: create starts an empty set, asBuilder reuses
 * an incoming HashSet or copies any other Set, insertElement adds each element, and asResult
 * returns the same set unchanged. Equal elements collapse because HashSet.add skips duplicates.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class HashSetSerializer extends ListSerializerBase {
    public final TypeDescriptor descriptor;

    public HashSetSerializer(AdEventData adEventData) {
        super(adEventData);
        // The element descriptor from adEventData is wrapped, so this descriptor describes a
        // collection of those elements.
        this.descriptor = new CollectionDescriptor(adEventData.getDescriptor());
    }

    @Override
    public int sizeOfBuilder(Object obj) {
        return sizeOf((HashSet) obj);
    }

    @Override
    public void ensureCapacity(Object obj, int i) {
        releaseSet((HashSet) obj, i);
    }

    @Override
    public Object asBuilder(Object obj) {
        return toHashSet((Set) obj);
    }

    @Override
    public Object asResult(Object obj) {
        return asSet((HashSet) obj);
    }

    @Override
    public void insertElement(Object obj, int i, Object obj2) {
        addElement((HashSet) obj, i, obj2);
    }

    public int sizeOf(HashSet<?> hashSet) {
        hashSet.getClass();
        return hashSet.size();
    }

    /**
     * Only checks for null; the set is never presized.
     */
    public void releaseSet(HashSet<Object> hashSet, int i) {
        hashSet.getClass();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    public HashSet<Object> toHashSet(Set<?> set) {
        set.getClass();
        // An incoming HashSet is reused, so later inserts change the caller's set.
        HashSet<Object> hashSet = set instanceof HashSet ? (HashSet) set : null;
        return hashSet == null ? new HashSet(set) : hashSet;
    }

    public Set<Object> asSet(HashSet<Object> hashSet) {
        hashSet.getClass();
        return hashSet;
    }

    public void addElement(HashSet<Object> hashSet, int i, Object obj) {
        hashSet.getClass();
        // The position argument is ignored, since a set has no order to insert into.
        hashSet.add(obj);
    }

    @Override
    public HashSet<Object> create() {
        return new HashSet<>();
    }
}
