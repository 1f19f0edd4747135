// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// the base of a descriptor that wraps its element's descriptor.
package unnamed;

public abstract class TypeBase implements TypeDescriptor {
    public final TypeDescriptor elementDescriptor;

    public TypeBase(TypeDescriptor elementDescriptor, Object marker) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String getTypeName();

    @Override
    public String toString() {
        return getTypeName() + "(" + elementDescriptor + ")";
    }
}
