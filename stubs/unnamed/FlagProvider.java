// Stand-in for a Play services phenotype flag supplier (obfuscated, not served).
package unnamed;

public interface FlagProvider {
    Object provide();
}
