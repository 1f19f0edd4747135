// Stand-in for an SDK's initialization helper (obfuscated, not served): it records the context and tells
// the callback that initialization succeeded.
package unnamed;

import android.content.Context;

public final class AppInitHelper {
    private static volatile Context appContext;

    private AppInitHelper() {
    }

    public static void initialize(Context context, InitParams params, Initializer.Callback callback) {
        appContext = context.getApplicationContext();
        if (callback != null) {
            callback.onInitialized(true);
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
