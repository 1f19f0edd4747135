// Stand-in for the header of a paged state (obfuscated SDK type, not served). No member of it is called.
package unnamed;

public interface StateHeader {
}
