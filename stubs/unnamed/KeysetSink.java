// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// KeysetWriter: where keyset bytes are stored.
package unnamed;

import java.io.IOException;

public interface KeysetSink {
    void write(byte[] keyset) throws IOException;
}
