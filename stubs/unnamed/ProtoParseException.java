// Stand-in for protobuf's InvalidProtocolBufferException as ProtoMessage names it (protobuf is not
// served).
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
