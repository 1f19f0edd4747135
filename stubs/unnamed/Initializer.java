// Stand-in for an SDK's initializer interface (obfuscated, not served; not androidx.startup's): what
// AppInitializer implements.
package unnamed;

import android.content.Context;

public interface Initializer {
    void initialize(Context context, InitParams params, Callback callback);

    interface Callback {
        void onInitialized(boolean success);
    }
}
