// Stand-in for Firebase Performance's ConfigurationFlag base (internal, not served under this name): a
// flag is known by its key.
package unnamed;

public abstract class ConfigFlag {
    public abstract String getFlagKey();
}
