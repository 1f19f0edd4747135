/*
 * Parse error with a fixed wire-type message; the constructor's argument is not used.
 */
package unnamed;

public final class InvalidWireTypeException extends MessageParseException {
    public InvalidWireTypeException(String message) {
        super("Protocol message tag had invalid wire type.");
    }
}
