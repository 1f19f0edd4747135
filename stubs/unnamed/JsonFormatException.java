// Stand-in for the malformed-JSON exception of Lottie's parser (not served as such).
package unnamed;

import java.io.IOException;

public class JsonFormatException extends IOException {
    public JsonFormatException(String message) {
        super(message);
    }
}
