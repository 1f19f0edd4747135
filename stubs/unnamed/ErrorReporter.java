// Stand-in for Firebase Crashlytics (FirebaseCrashlytics, which the app calls ErrorReporter; not on the
// build's class path): only the members the app calls. Reports go to the log instead of a crash server.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private volatile boolean collectionEnabled;
    private volatile String userId;

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void setCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id;
    }

    /** A non-fatal error; logged with the user id while collection is on. */
    public void recordException(Throwable error) {
        if (collectionEnabled) {
            Log.e("ErrorReporter", "non-fatal (user " + userId + ")", error);
        }
    }

    public void report(Throwable error) {
        recordException(error);
    }
}
