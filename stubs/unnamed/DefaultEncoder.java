// Stand-in for Google DataTransport's TransportImpl (not served): encodes each event with the transformer
// and hands it to the sender under the stream's name and encoding.
package unnamed;

public final class DefaultEncoder implements EventTransport {
    private final WriterFactory writerFactory;
    private final String name;
    private final Encoding encoding;
    private final PayloadTransformer transformer;
    private final BufferPool bufferPool;

    public DefaultEncoder(WriterFactory writerFactory, String name, Encoding encoding, PayloadTransformer transformer, BufferPool bufferPool) {
        this.writerFactory = writerFactory;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.bufferPool = bufferPool;
    }

    @Override
    public void send(Object event) {
        writerFactory.send(name, encoding, transformer.apply(event));
    }
}
