// Stand-in for Google DataTransport's internal sender factory (not served): where an encoder's events go.
package unnamed;

public interface WriterFactory {
    void send(String name, Encoding encoding, byte[] payload);
}
