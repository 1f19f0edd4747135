/*
 * Data binding for a layout with a ConstraintLayout root and two banner views, and no bound
 * variables. The two-argument constructor has mapBindings collect three views. The array
 * constructor casts index 0 to the root, index 1 to BGABanner and index 2 to Banner, matching
 * sViewsWithIds. Construction sets the dirty flags to -1, then invalidateAll sets them to 1 and
 * requests a rebind. executeBindings only clears the flags, and all of this runs under the
 * instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.banner.Banner;
import com.valdavel.supertaste.widget.bga.BGABanner;

public class BannerLayoutBinding extends BannerBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // If these indices change without the matching casts in the array constructor, each field
        // gets the wrong view.
        sparseIntArray.put(IdRes.bgaBanner, 1);
        sViewsWithIds.put(IdRes.banner, 2);
    }

    public BannerLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public BannerLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (BGABanner) objArr[1], (Banner) objArr[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
