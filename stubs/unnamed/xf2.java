// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// InvalidProtocolBufferException.
package unnamed;

public class xf2 extends MessageParseException {
    public xf2(String message) {
        super(message);
    }
}
