// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// the base of the primitive array serializers: the descriptor of the array from its element serializer.
package unnamed;

public abstract class PrimitiveArraySerializer {
    private final TypeDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer primitiveSerializer) {
        this.descriptor = new TypeBase(primitiveSerializer.getDescriptor(), null) {
            @Override
            public String getTypeName() {
                return elementDescriptor + "Array";
            }
        };
    }

    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public abstract int getSize(Object array);

    public abstract Object empty();

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract Object builderFrom(Object array);

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);
}
