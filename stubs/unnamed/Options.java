// Stand-in for the options a ProviderHolder provider resolves with (obfuscated SDK type, not served). No
// member of it is called.
package unnamed;

public interface Options {
}
