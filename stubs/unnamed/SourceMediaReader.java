// Stand-in for the Pangle SDK's reader of a cached video file (obfuscated, not served): random access to
// the file at the source's path.
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SourceMediaReader implements MediaReader {
    private final MediaSourceInfo source;
    private RandomAccessFile file;

    public SourceMediaReader(MediaSourceInfo source) {
        this.source = source;
    }

    private synchronized RandomAccessFile file() throws IOException {
        if (file == null) {
            file = new RandomAccessFile(source.getPath(), "r");
        }
        return file;
    }

    @Override
    public long getLength() throws IOException {
        return file().length();
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        RandomAccessFile f = file();
        if (position >= f.length()) {
            return -1;
        }
        f.seek(position);
        return f.read(buffer, offset, size);
    }

    @Override
    public synchronized void release() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
                // Closing a read-only file loses nothing.
            }
            file = null;
        }
    }
}
