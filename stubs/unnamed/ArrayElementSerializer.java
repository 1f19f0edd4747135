// Stand-in for kotlinx.serialization's JsonArraySerializer (not served): only its descriptor is read.
package unnamed;

public final class ArrayElementSerializer implements KSerializer {
    public static final ArrayElementSerializer INSTANCE = new ArrayElementSerializer();
    private static final TypeDescriptor DESCRIPTOR = new TypeDescriptor() {
        @Override
        public String toString() {
            return "kotlinx.serialization.json.JsonArray";
        }
    };

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
