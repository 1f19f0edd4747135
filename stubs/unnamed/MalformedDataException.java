// Stand-in for Lottie's JsonDataException under the name ResponseParser uses: the JSON does not have the
// expected form. JsonFormatException is this exception under its other name.
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public MalformedDataException(String message) {
        super(message);
    }
}
