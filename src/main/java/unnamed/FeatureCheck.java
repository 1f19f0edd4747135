/*
 * Single-method contract that reports whether some feature is switched on.
 */
package unnamed;

public interface FeatureCheck
{
	public abstract boolean isEnabled();
}
