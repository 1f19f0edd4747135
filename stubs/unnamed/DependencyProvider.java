// Stand-in for the javax.inject Provider ProviderFactory wraps (obfuscated SDK copy, not served).
package unnamed;

public interface DependencyProvider {
    Object get();
}
