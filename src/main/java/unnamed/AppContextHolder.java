/*
 * Keeps one static Context, and setAppContext stores the application context when there is one,
 * otherwise the context it was given.
 */
package unnamed;

import android.content.Context;

public abstract class AppContextHolder {

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        // A null argument is ignored, so any earlier value stays.
        if (context == null) {
            return;
        }

        Context applied = context.getApplicationContext();
        if (applied != null) {
            appContext = applied;
        } else {
            appContext = context;
        }
    }
}
