// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// the built-in serializer of a primitive, found by its companion object.
package unnamed;

public final class ShortArrayFactory {
    private ShortArrayFactory() {
    }

    public static KSerializer create(Object companion) {
        String name = companion instanceof FloatCompanion ? "kotlin.Float" : companion.getClass().getName();
        TypeDescriptor descriptor = new TypeDescriptor() {
            @Override
            public String toString() {
                return name;
            }
        };
        return () -> descriptor;
    }
}
