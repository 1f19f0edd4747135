// Stand-in for a sub-message type of the copied message classes (SectionEntry; no member is called) (protobuf-lite is not served).
package unnamed;

public interface SectionEntry {
}
