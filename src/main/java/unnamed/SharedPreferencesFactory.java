/*
 * Opens SharedPreferences after applying ThreadPolicySetup. An empty file name returns a fresh
 * InMemoryPreferences. Any other name is read through the Context while a thread-local guard flag
 * is cleared.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPreferencesFactory
{
	public static final ThreadLocal<Boolean> reentryGuard = new ReentryGuardFactory();

	public static SharedPreferences openPreferences (final Context context, String file, int mode, PrefsFallback fallback)
	{
		ThreadPolicySetup.apply();

		SharedPreferences preferences = file.equals("") ? new InMemoryPreferences() : null;

		if (preferences != null)
		{
			return preferences;
		} else
		{
			// the guard is false while a file is being opened on this thread
			AssertionHelper.checkState(reentryGuard.get());
			// The flag is checked before it is cleared, and the finally block sets it back to true
			// even if getSharedPreferences throws, so the next open on this thread sees it set.
			reentryGuard.set(false);
			SharedPreferences sharedPreferences;
			try
			{
				sharedPreferences = context.getSharedPreferences(file, 0);
			} finally
			{
				reentryGuard.set(true);
			}

			return sharedPreferences;
		}
	}
	
}
