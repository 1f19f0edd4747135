// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// an encoder of a structure's elements.
package unnamed;

public interface CompositeEncoder {
    void encodeFloatElement(TypeDescriptor descriptor, int index, float value);

    default void endStructure(TypeDescriptor descriptor) {
    }
}
