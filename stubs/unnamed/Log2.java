// Stand-in for Tink's outlined write-failure throw in SharedPrefKeysetWriter (Tink is not served): the
// keyset could not be stored.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class Log2 {
    private Log2() {
    }

    public static void error(String message) {
        throw new UncheckedIOException(new IOException(message));
    }
}
