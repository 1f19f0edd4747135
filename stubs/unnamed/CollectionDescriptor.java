// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// the descriptor of a HashSet of elements.
package unnamed;

public final class CollectionDescriptor extends TypeBase {
    public CollectionDescriptor(TypeDescriptor elementDescriptor) {
        super(elementDescriptor, null);
    }

    @Override
    public String getTypeName() {
        return "kotlin.collections.HashSet";
    }
}
