/*
 * Creates a DefaultEncoder for each supported encoding requested. Every encoder it makes shares
 * this factory's WriterFactory and BufferPool. An unsupported encoding is logged and produces
 * null.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set supportedEncodings;
    public final WriterFactory writerFactory;
    public final BufferPool bufferPool;

    public EncoderFactory(Set supportedEncodings, WriterFactory writerFactory, BufferPool bufferPool) {
        this.supportedEncodings = supportedEncodings;
        this.writerFactory = writerFactory;
        this.bufferPool = bufferPool;
    }

    @Override  // EncoderProvider
    public final EventTransport createEncoder(String s, Class type, Encoding encoding, PayloadTransformer transformer) {
        // Support is decided by Set.contains, so it depends on Encoding's equals and hashCode. The
        // type argument is never used.
        if(this.supportedEncodings.contains(encoding)) {
            return new DefaultEncoder(this.writerFactory, s, encoding, transformer, this.bufferPool);
        }
        FormatLogger.log("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings});
        // Callers must handle the null returned for an unsupported encoding.
        return null;
    }
}
