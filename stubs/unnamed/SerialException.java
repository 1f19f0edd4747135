// Stand-in for kotlinx.serialization's SerializationException (not served).
package unnamed;

public class SerialException extends IllegalArgumentException {
    public SerialException(String message) {
        super(message);
    }
}
