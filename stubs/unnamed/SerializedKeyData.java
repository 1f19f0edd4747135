// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// ProtoKeySerialization: a key's type URL, its serialized value and its output prefix type.
package unnamed;

public final class SerializedKeyData {
    private final String keyType;
    private final byte[] keyValue;
    private final byte[] prefix;
    private final byte[] suffix;

    public SerializedKeyData(String keyType, byte[] keyValue, byte[] prefix, byte[] suffix) {
        this.keyType = keyType;
        this.keyValue = keyValue;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String getKeyType() { return keyType; }
    public byte[] getKeyValue() { return keyValue; }
    byte[] prefix() { return prefix; }
    byte[] suffix() { return suffix; }
}
