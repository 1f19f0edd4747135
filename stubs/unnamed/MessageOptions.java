// Stand-in for the argument of MessageBuilder2's constructor (no member is called) (protobuf-lite is not served).
package unnamed;

public interface MessageOptions {
}
