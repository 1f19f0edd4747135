package unnamed;

import android.view.View;

/** Binding of view_reload: the error state a screen's stub inflates, with its retry button. */
public class ViewReloadBinding extends CouponStubBinding {
    public ViewReloadBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
