/*
 * Applies permitUnsafeIntentLaunch to a StrictMode VM policy builder and returns the builder for
 * chaining.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModePolicies
{
	public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch (StrictMode.VmPolicy.Builder builder)
	{
		return builder.permitUnsafeIntentLaunch();
	}
}
