/*
 * Serves a FeatureToggle from a provider made by Providers.of over a FeatureToggleSource; static
 * isEnabled reads it through the shared INSTANCE.
 */
package unnamed;

public final class LazyProvider implements Provider4 {
  public static final LazyProvider INSTANCE = new LazyProvider();

  public final Provider4 provider = Providers.of(new FeatureToggleSource());

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final FeatureToggle get() {
    return (FeatureToggle) provider.get();
  }
}
