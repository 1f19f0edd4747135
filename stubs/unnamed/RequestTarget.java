// Stand-in for DataTransport's ProductData/target of an event (not served). No member of it is called.
package unnamed;

public interface RequestTarget {
}
