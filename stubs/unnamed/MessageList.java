// Stand-in for protobuf-lite's ProtobufList of messages: a list that is read-only until copied (ObjectProtoList's rules).
package unnamed;

public class MessageList extends ObjectProtoList {
    public MessageList(boolean modifiable) {
        super(modifiable);
    }
}
