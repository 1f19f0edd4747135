// Stand-in for protobuf-lite's ProtobufList: a list that is read-only until copied.
package unnamed;

import java.util.ArrayList;

public class ObjectProtoList extends ArrayList {
    private final boolean modifiable;

    public ObjectProtoList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    /**
     * Only add, set and addAll check; remove and clear still change a read-only list, which
     * ProtobufList refuses.
     */
    private void check() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        check();
        return super.add(element);
    }

    @Override
    public Object set(int index, Object element) {
        check();
        return super.set(index, element);
    }

    @Override
    public boolean addAll(java.util.Collection elements) {
        if (!modifiable && !elements.isEmpty()) {
            check();
        }
        return super.addAll(elements);
    }
}
