/*
 * Base for controllers tied to an Android View, leaving binding, unbinding and resetting to
 * subclasses.
 */
package unnamed;

import android.view.View;

public abstract class ViewController {
    public abstract void attach(View view);

    public abstract void detach();

    public abstract void reset();
}
