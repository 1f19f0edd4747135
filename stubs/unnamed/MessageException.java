// Stand-in for protobuf's UninitializedMessageException base as NonNullException extends it (protobuf is
// not served): an unchecked error with a message.
package unnamed;

public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
