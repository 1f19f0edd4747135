// Stand-in for an SDK's component provider (obfuscated, not served): what ComponentProviderSource hands
// out; no member is called.
package unnamed;

public interface ComponentProvider {
}
