// Stand-in for Lottie's ValueParser (package-private in the served Lottie): reads one value.
package unnamed;

import java.io.EOFException;

public interface ValueConverter {
    Object read(JsonTokenReader reader, float scale) throws EOFException, JsonFormatException;
}
