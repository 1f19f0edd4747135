// Stand-in for Google DataTransport's TransportFactory (not served): makes the encoder of a named event
// stream.
package unnamed;

public interface EncoderProvider {
    EventTransport createEncoder(String name, Class type, Encoding encoding, PayloadTransformer transformer);
}
