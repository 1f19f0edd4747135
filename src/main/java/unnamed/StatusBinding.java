package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an included status layer (view_status) of the list screens: it shows the loading,
 * error and empty states of the screen's resource, with position and mode as the screen sets them.
 */
public abstract class StatusBinding extends ViewDataBinding {
    protected StatusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setResource(Resource resource);

    public abstract void setPosition(int position);

    public abstract void setMode(int mode);
}
