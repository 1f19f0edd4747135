/*
 * Serializes ArrayList values by supplying the list-specific steps that ListSerializerBase calls:
 * size, capacity reservation, insertion at an index, and conversion between a list and its
 * builder. The builder is an ArrayList. Turning a builder into the result returns that same
 * object. Turning an incoming List into a builder reuses it when it is already an ArrayList and
 * copies it otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListSerializer extends ListSerializerBase {
    public final TypeDescriptor descriptor;

    public ArrayListSerializer(KSerializer serializer) {
        super(serializer);
        TypeDescriptor descriptor1 = serializer.getDescriptor();
        // The list descriptor wraps the element serializer's descriptor and is built once per
        // instance.
        this.descriptor = new KotlinArrayListType(descriptor1);
    }

    @Override
    public int getSize(Object object) {
        return listSize((ArrayList) object);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void reserve(Object builder, int size) {
        ensureListCapacity((ArrayList) builder, size);
    }

    @Override
    public Object toArrayList(Object obj) {
        return asArrayList((List) obj);
    }

    @Override
    public Object asList(Object obj) {
        return toReadOnlyList((ArrayList) obj);
    }

    @Override
    public void insertAt(Object list, int index, Object element) {
        insertElement((ArrayList) list, index, element);
    }

    @Override
    public ArrayList empty() {
        return new ArrayList();
    }

    public int listSize(ArrayList list) {
        return list.size();
    }

    public void ensureListCapacity(ArrayList list, int size) {
        list.ensureCapacity(size);
    }

    public void insertElement(ArrayList list, int index, Object element) {
        list.add(index, element);
    }

    public ArrayList asArrayList(List collection) {
        // For example, a LinkedList of three items is copied into a new ArrayList. An ArrayList
        // input is returned as is, so later inserts through the builder change the caller's list.
        ArrayList arrayList = collection instanceof ArrayList ? (ArrayList) collection : null;
        return arrayList == null ? new ArrayList(collection) : arrayList;
    }

    public List toReadOnlyList(ArrayList builder) {
        return builder;
    }
}
