// Stand-in for protobuf's InvalidProtocolBufferException as ParamsMessage and VersionMessage name it: the
// same exception as ProtoParseException.
package unnamed;

public class InvalidMessageException extends ProtoParseException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
