// Stand-in for kotlinx.serialization's PrimitiveKind (not served): the kind of a primitive type.
package unnamed;

public class DescriptorKind extends SerialKind {
    public DescriptorKind(String name) {
        super(name);
    }
}
