// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// a decoder of a structure's elements.
package unnamed;

public interface CompositeDecoder {
    float decodeFloatElement(TypeDescriptor descriptor, int index);
}
