// Stand-in for kotlinx.serialization's AbstractJsonTreeEncoder (internal, not served) as the copied
// TaggedMapReader (JsonTreeMapEncoder) extends it: collects entries into a map and hands the finished
// element to the node consumer.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class TreeValueWriter {
    public final mi2 json;
    public final Function1 nodeConsumer;
    private final Map<String, JsonElement2> map = new LinkedHashMap<>();

    protected TreeValueWriter(mi2 json, Function1 nodeConsumer) {
        this.json = json;
        this.nodeConsumer = nodeConsumer;
    }

    public Map<String, JsonElement2> getMap() {
        return map;
    }

    public abstract JsonElement2 createContainer();

    public abstract void putValue(String key, JsonElement2 element);

    /** Ends the structure: the consumer gets the finished element. */
    public void endEncode() {
        nodeConsumer.invoke(createContainer());
    }
}
