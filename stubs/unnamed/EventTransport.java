// Stand-in for Google DataTransport's Transport (not served): sends events of one named stream.
package unnamed;

public interface EventTransport {
    void send(Object event);
}
