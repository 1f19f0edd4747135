// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// an element serializer as the collection serializers receive it.
package unnamed;

public interface AdEventData {
    TypeDescriptor getDescriptor();
}
