// Stand-in for the malformed-JSON exception of Lottie's parser (not served as such); ResponseParser
// names the same exception MalformedDataException.
package unnamed;

import java.io.IOException;

public class JsonFormatException extends MalformedDataException {
    public JsonFormatException(String message) {
        super(message);
    }
}
