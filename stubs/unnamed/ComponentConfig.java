// Stand-in for the configuration of an SDK's component graph (obfuscated, not served).
package unnamed;

public final class ComponentConfig {
    public static final ComponentConfig DEFAULT = new ComponentConfig();
}
