package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** An ad block of an article: two slots the native banner is loaded into, once per binding. */
public abstract class LayoutAdBannerBinding extends ViewsOnlyBinding {
    public final FrameLayout leftSlot;
    public final FrameLayout rightSlot;
    private boolean loading;

    protected LayoutAdBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        leftSlot = root.findViewById(R.id.left_slot);
        rightSlot = root.findViewById(R.id.right_slot);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
