// Stand-in for the payload type of a Play services payload callback (obfuscated, not served). No member
// of it is called.
package unnamed;

public interface PayloadData {
}
