// Stand-in for kotlinx.serialization's PrimitiveArraySerializer under its obfuscated name (z04, not
// served), with the obfuscated member names the unsigned-array serializers override.
package unnamed;

public abstract class z04 {
    private final TypeDescriptor descriptor;

    protected z04(KSerializer elementSerializer) {
        final TypeDescriptor element = elementSerializer.getDescriptor();
        descriptor = new TypeDescriptor() {
            @Override
            public String toString() {
                return element + "Array";
            }
        };
    }

    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /** The collection's size. */
    public abstract int e(Object collection);

    /** Reads one element into the builder. */
    public abstract void h(mg0 decoder, int index, Object builder, boolean checkIndex);

    /** A builder holding the collection's elements. */
    public abstract Object k(Object collection);

    /** An empty collection. */
    public abstract Object r();

    /** Writes the first size elements. */
    public abstract void u(ng0 encoder, Object collection, int size);
}
