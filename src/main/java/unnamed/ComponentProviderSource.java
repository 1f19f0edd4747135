/*
 * Declares a single accessor through which implementers hand out their component provider.
 */
package unnamed;

public interface ComponentProviderSource {
    ComponentProvider getProvider();
}
