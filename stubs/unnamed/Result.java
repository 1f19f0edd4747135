// Stand-in for what a ProviderHolder provider resolves to (obfuscated SDK type, not served).
package unnamed;

public interface Result {
}
