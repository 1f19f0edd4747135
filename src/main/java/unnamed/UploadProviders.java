/*
 * Builds Cronet UploadDataProvider instances that feed a request body from memory or from a file
 * channel. Byte arrays and ByteBuffers become a BufferUploadProvider over a slice, so positions
 * start at zero. Files and parcel file descriptors become a ChannelUploadProvider, which opens its
 * channel on first use through a ChannelSupplier. Cronet asks each provider for its length, calls
 * read repeatedly with a buffer to fill, and may call rewind to start over. Each provider's read
 * and rewind signal the sink when they complete.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public abstract class UploadProviders {
    /**
     * Deferred opener for the channel that a ChannelUploadProvider reads from.
     */
    public interface ChannelSupplier {
        FileChannel open() throws IOException;
    }

    public static final class BufferUploadProvider extends UploadDataProvider {
        /**
         * A slice whose position tracks how much has been sent and whose limit is the total
         * length.
         */
        public final ByteBuffer source;

        public BufferUploadProvider(ByteBuffer byteBuffer) {
            this.source = byteBuffer;
        }

        @Override
        public long getLength() {
            // Reports the limit rather than the remaining count, so the length stays the full body
            // size after reads and rewinds.
            return this.source.limit();
        }

        @Override
        public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
            if (byteBuffer.hasRemaining()) {
                // If the destination buffer can take everything left, the rest is copied at once.
                // Otherwise the source limit is narrowed to position plus the free space so that
                // put copies just that much, and the limit is then restored. For example, with 100
                // bytes left and 30 free, 30 bytes are copied and 70 remain.
                if (byteBuffer.remaining() >= this.source.remaining()) {
                    byteBuffer.put(this.source);
                } else {
                    int limit = this.source.limit();
                    ByteBuffer current = this.source;
                    ((Buffer) this.source).limit(current.position() + byteBuffer.remaining());
                    byteBuffer.put(this.source);
                    ((Buffer) this.source).limit(limit);
                }
                // false marks this as not the last chunk of a chunked upload; the total size is
                // already known from getLength.
                uploadDataSink.onReadSucceeded(false);
                return;
            }
            UploadLog.log("Cronet passed a buffer with no bytes remaining");
        }

        /**
         * Moving the position back to 0 lets the body be sent again from the start, while the
         * limit is left as it was.
         */
        @Override
        public void rewind(UploadDataSink uploadDataSink) {
            ((Buffer) this.source).position(0);
            uploadDataSink.onRewindSucceeded();
        }
    }

    public static final class ChannelUploadProvider extends UploadDataProvider {
        /**
         * Declared volatile so the unlocked null check in getChannel sees a channel that another
         * thread has already opened.
         */
        public volatile FileChannel channel;
        /**
         * Guards the one-time open.
         */
        public final Object lock;
        public final ChannelSupplier supplier;

        public ChannelUploadProvider(ChannelSupplier channelSupplier) {
            this.lock = new Object();
            this.supplier = channelSupplier;
        }

        // Opens the channel lazily, at most once.
        public final FileChannel getChannel() throws IOException {
            // The unlocked read skips locking once the channel is open. The second check inside
            // the lock stops two threads from both calling open. If open returns null, a later
            // call tries again.
            if (this.channel == null) {
                synchronized (this.lock) {
                    if (this.channel == null) {
                        this.channel = this.supplier.open();
                    }
                }
            }
            return this.channel;
        }

        @Override
        public void close() throws IOException {
            // Reads the field once. If the channel was never opened, nothing is closed and the
            // supplier is not called.
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        }

        @Override
        public long getLength() throws IOException {
            // Asking for the length opens the channel if it is not open yet.
            return getChannel().size();
        }

        @Override
        public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
            if (byteBuffer.hasRemaining()) {
                FileChannel channel = getChannel();
                int bytesRead = 0;
                // Loops while read returns 0, stopping on a positive count or on -1 at end of
                // file. The sink is told the read succeeded in either case.
                while (bytesRead == 0) {
                    int read = channel.read(byteBuffer);
                    bytesRead = read;
                    if (read == -1) {
                        break;
                    }
                }
                uploadDataSink.onReadSucceeded(false);
                return;
            }
            UploadLog.log("Cronet passed a buffer with no bytes remaining");
        }

        @Override
        public void rewind(UploadDataSink uploadDataSink) throws IOException {
            // Seeks the channel back to its start, opening it first if no read has happened yet.
            getChannel().position(0L);
            uploadDataSink.onRewindSucceeded();
        }
    }

    public static UploadDataProvider fromByteBuffer(ByteBuffer byteBuffer) {
        // slice starts at the caller's current position and ends at its limit. Later reads move
        // only the slice's position, not the caller's.
        return new BufferUploadProvider(byteBuffer.slice());
    }

    public static UploadDataProvider fromBytes(byte[] bytes) {
        // Wraps the whole array.
        return fromBytes(bytes, 0, bytes.length);
    }

    public static UploadDataProvider fromParcelFileDescriptor(final ParcelFileDescriptor parcelFileDescriptor) {
        return new ChannelUploadProvider(new ChannelSupplier() {
            @Override
            public FileChannel open() throws IOException {
                // getStatSize returns -1 when the descriptor is not a regular file. In that case
                // the descriptor is closed, a message is logged and the supplier yields null.
                // Otherwise the channel of an AutoCloseInputStream over the descriptor is used.
                if (parcelFileDescriptor.getStatSize() != -1) {
                    return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
                }
                parcelFileDescriptor.close();
                FileLog.log("Not a file: " + parcelFileDescriptor);
                return null;
            }
        });
    }

    public static UploadDataProvider fromFile(final File file) {
        return new ChannelUploadProvider(new ChannelSupplier() {
            @Override
            public FileChannel open() throws FileNotFoundException {
                // Opening is deferred to first use, so a missing file surfaces then as
                // FileNotFoundException rather than when fromFile is called.
                return new FileInputStream(file).getChannel();
            }
        });
    }

    public static UploadDataProvider fromBytes(byte[] bytes, int offset, int length) {
        // wrap sets the position to offset and the limit to offset plus length, and slice rebases
        // that window to start at 0. For example, a 10-byte array with offset 2 and length 5 gives
        // a provider of length 5 over bytes 2 to 6.
        return new BufferUploadProvider(ByteBuffer.wrap(bytes, offset, length).slice());
    }
}
