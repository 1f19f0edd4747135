// Stand-in for a part of kotlinx.coroutines that the copies in unnamed use (internal in the served library):
// a flow as ChannelFlowUtils passes it around.
package unnamed;

public interface DataFlow {
}
