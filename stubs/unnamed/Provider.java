// Stand-in for the SDK provider ProviderHolder hands out (obfuscated, not served): resolves a request for
// an environment, with options and two strings.
package unnamed;

public interface Provider {
    Result resolve(Environment environment, Options options, String first, String second);
}
