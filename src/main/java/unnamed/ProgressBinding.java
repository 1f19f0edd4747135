package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a banner ad slot (layout list_item_ad_banner): the container a loaded banner is added
 * to. selected tells whether the slot's banner has been requested.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected String title;
    protected NativeAdContent viewModel;
    protected Boolean selected;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public Boolean getSelected() {
        return selected;
    }

    public abstract void setSelected(Boolean selected);
}
