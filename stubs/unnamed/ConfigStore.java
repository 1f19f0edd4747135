// Stand-in for the Play services measurement config store type (obfuscated, not served). No member of it
// is called.
package unnamed;

public interface ConfigStore {
}
