// Stand-in for a Play services phenotype value supplier interface (obfuscated, not served).
package unnamed;

public interface IntSupplier {
    Object getValue();
}
