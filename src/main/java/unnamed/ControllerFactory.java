/*
 * Static factory that returns a new DefaultController, built from the context, settings and
 * environment, on each call.
 */
package unnamed;

import android.content.Context;

public abstract class ControllerFactory {
    public static Controller create(Context context, Settings2 settings2, Environment2 environment2, Logger2 logger2) {
        return new DefaultController(context, settings2, environment2);
    }
}
