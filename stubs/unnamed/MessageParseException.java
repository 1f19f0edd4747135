// Stand-in for protobuf's InvalidProtocolBufferException (not served): a message could not be parsed.
package unnamed;

import java.io.IOException;

public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}
