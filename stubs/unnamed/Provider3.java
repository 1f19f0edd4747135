// Stand-in for the SDK component type ProviderFactory provides (obfuscated, not served). No member of it
// is called.
package unnamed;

public interface Provider3 {
}
