// Stand-in for kotlinx.serialization's KeyValueSerializer (internal, not served): a serializer of a pair
// of values made from two element serializers.
package unnamed;

public abstract class BaseSerializer implements KSerializer {
    public final AdEventData keySerializer;
    public final AdEventData valueSerializer;

    protected BaseSerializer(AdEventData keySerializer, AdEventData valueSerializer, Object marker) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    public abstract Object extractFirst(Object value);

    public abstract Object extractSecond(Object value);

    public abstract Object pack(Object first, Object second);
}
