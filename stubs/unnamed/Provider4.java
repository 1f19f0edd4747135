// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// a supplier of a value.
package unnamed;

public interface Provider4 {
    Object get();
}
