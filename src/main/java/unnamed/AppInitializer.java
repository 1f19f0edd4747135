/*
 * Runs AppInitHelper.initialize with the given arguments, then signals completion through
 * Lifecycles.initDone.
 */
package unnamed;

import android.content.Context;

public class AppInitializer implements Initializer {
    @Override
    public void initialize(Context context, InitParams params, Initializer.Callback callback) {
        AppInitHelper.initialize(context, params, callback);
        Lifecycles.initDone();
    }
}
