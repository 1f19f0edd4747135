package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding base of list_item_taboola_container: the frame a custom ad is rendered into. */
public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout frame;
    /** The same frame, under the names the coupon list and the generated binding use. */
    public final FrameLayout container;
    public final FrameLayout frameLayout;

    protected FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.container = frame;
        this.frameLayout = frame;
    }
}
