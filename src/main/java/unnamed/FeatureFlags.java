/*
 * Process-wide singleton that supplies a FeatureFlagsSource from a provider wrapping a
 * DefaultFeatureFlagsSource. Each static shortcut calls instance.get() to obtain the source and
 * then reads one flag from it. The shortcuts do not cache the source, so they reflect whatever the
 * provider returns at call time.
 */
package unnamed;

public final class FeatureFlags implements Provider4
{
	public static final FeatureFlags instance = new FeatureFlags();
	public final Provider4 provider = Providers.of(new DefaultFeatureFlagsSource());
	
	@Override
	public final FeatureFlagsSource get()
	{
		// The provider's untyped result is cast, so a provider yielding another type would fail
		// here with ClassCastException.
		return (FeatureFlagsSource)provider.get();
	}

	public static boolean isFeatureOne()

	{
		return instance.get().featureOne();
	}

	public static boolean isFeatureTwo()

	{
		return instance.get().featureTwo();
	}

	public static boolean isFeatureThree()

	{
		return instance.get().featureThree();
	}

	public static boolean isFeatureFour()

	{
		return instance.get().featureFour();
	}

	public static boolean isFeatureFive()

	{
		return instance.get().featureFive();
	}

	public static boolean isFeatureSix()

	{
		return instance.get().featureSix();
	}

	public static boolean isFeatureSeven()

	{
		return instance.get().featureSeven();
	}

	public static boolean isFeatureEight()

	{
		return instance.get().featureEight();
	}

}
