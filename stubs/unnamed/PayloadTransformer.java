// Stand-in for Google DataTransport's Transformer (not served): turns an event's payload into bytes.
package unnamed;

public interface PayloadTransformer {
    byte[] apply(Object payload);
}
