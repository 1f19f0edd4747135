// Stand-in for the Pangle SDK's video cache reader (obfuscated, not served).
package unnamed;

import java.io.IOException;

public interface MediaReader {
    long getLength() throws IOException;

    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    void release();
}
