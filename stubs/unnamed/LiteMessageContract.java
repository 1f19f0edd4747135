// Stand-in for protobuf-lite's MessageLite as VersionedKeyValue2 types it, with its Builder.
package unnamed;

public interface LiteMessageContract extends ProtoMessage {
    interface Builder extends ProtoMessage.Builder {
    }
}
