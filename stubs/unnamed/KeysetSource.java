// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// KeysetReader: the stored keyset bytes.
package unnamed;

import java.io.IOException;

public interface KeysetSource {
    byte[] read() throws IOException;
}
