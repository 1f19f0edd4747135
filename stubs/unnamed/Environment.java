// Stand-in for the environment a ProviderHolder provider resolves in (obfuscated SDK type, not served).
// No member of it is called.
package unnamed;

public interface Environment {
}
