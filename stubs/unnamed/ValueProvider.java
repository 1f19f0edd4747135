// Stand-in for the Supplier interface of a shaded Guava inside Play services (obfuscated, not served):
// supplies a value.
package unnamed;

public interface ValueProvider {
    Object get();
}
