/*
 * Runs a call once and, if it throws SecurityException, runs it a second time with the Binder
 * calling identity cleared. The saved identity is restored in a finally block, so it comes back
 * even when the retry throws.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderIdentityHelper {
    public static Object callWithIdentityFallback(IdentityCall call) {
        try {
            return call.invoke();
        }
        catch(SecurityException e) {
            // Retry with the calling identity cleared, then restore it.
            long identity = Binder.clearCallingIdentity();
            try {
                return call.invoke();
            }
            finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
