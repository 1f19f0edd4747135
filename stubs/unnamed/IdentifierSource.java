// Stand-in for the source of the device's install identifier (obfuscated, not served): a random id made
// once and kept for the process.
package unnamed;

import java.util.UUID;

public final class IdentifierSource {
    private static volatile String identifier;

    private IdentifierSource() {
    }

    public static synchronized String fetch() {
        if (identifier == null) {
            identifier = UUID.randomUUID().toString();
        }
        return identifier;
    }
}
