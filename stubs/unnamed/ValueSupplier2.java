// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the supplier of a flag's value.
package unnamed;

public interface ValueSupplier2 {
    Object getValue();
}
