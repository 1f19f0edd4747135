package unnamed;

/**
 * Single-method interface, so a lambda can supply the flag value.
 */
public interface FeatureToggle
{
	boolean isEnabled();
}
