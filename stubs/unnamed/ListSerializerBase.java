// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// the base of the collection serializers. The copies name its builder operations in two ways, so
// each is a method that a subclass overrides.
package unnamed;

public abstract class ListSerializerBase {
    public final Object elementSerializer;

    public ListSerializerBase(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public ListSerializerBase(AdEventData elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public abstract TypeDescriptor getDescriptor();

    private UnsupportedOperationException missing(String name) {
        return new UnsupportedOperationException(getClass().getName() + " does not implement " + name);
    }

    public Object empty() { throw missing("empty"); }
    public Object create() { throw missing("create"); }
    public int getSize(Object builder) { throw missing("getSize"); }
    public int sizeOfBuilder(Object builder) { throw missing("sizeOfBuilder"); }
    public void reserve(Object builder, int size) { throw missing("reserve"); }
    public void ensureCapacity(Object builder, int size) { throw missing("ensureCapacity"); }
    public Object toArrayList(Object value) { throw missing("toArrayList"); }
    public Object asBuilder(Object value) { throw missing("asBuilder"); }
    public Object asList(Object builder) { throw missing("asList"); }
    public Object asResult(Object builder) { throw missing("asResult"); }
    public void insertAt(Object builder, int index, Object element) { throw missing("insertAt"); }
    public void insertElement(Object builder, int index, Object element) { throw missing("insertElement"); }
}
