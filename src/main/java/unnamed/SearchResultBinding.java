/*
 * Binds a layout whose root includes an action bar, an ad banner and a status view, plus a refresh
 * layout and a recycler view that are in no id table. position and resource set dirty bits and
 * request a rebind, while mode and listener are only stored. executeBindings snapshots and clears
 * the bits, sets view visibility from the resource status, forwards resource and position to the
 * status binding, then executes the three included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

public class SearchResultBinding extends SearchResultBindingBase {

    /**
     * Slots 3, 4 and 5 of the root hold the included action bar, ad banner and status layouts, and
     * mapBindings creates their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    /**
     * The bits are 0x1 for image title, 0x2 for progress and 0x4 for status child changes, 0x10
     * for position, 0x40 for resource and 0x80 for full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"view_actionbar_back_searchresultmore", "list_item_ad_banner", "view_status"},
                new int[]{3, 4, 5},
                new int[]{LayoutIds.view_actionbar_back_searchresultmore, LayoutIds.list_item_ad_banner,
                        LayoutIds.view_status});
        // There is no id map. Apart from the includes, only the root, the refresh layout and the
        // recycler view are mapped, at slots 0 to 2.
        VIEW_IDS = null;
    }

    public SearchResultBinding(DataBindingComponent dataBindingComponent,
                               View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES,
                VIEW_IDS));
    }

    public SearchResultBinding(DataBindingComponent dataBindingComponent,
                               View root,
                               Object[] bindings) {
        super(dataBindingComponent, root, 3,
                (ProgressBinding) bindings[4],
                (RecyclerView) bindings[2],
                (BGARefreshLayout) bindings[1],
                (ImageTitleBinding) bindings[3],
                (StatusBinding) bindings[5]
        );
        this.setContainedBinding(adBannerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setContainedBinding(actionBarBinding);
        this.setContainedBinding(statusBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        if (adBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in both executeBindings masks, 0x90 and 0xc0, so every bound value is
            // refreshed on the next pass.
            mDirtyFlags = 0x80L;
        }
        actionBarBinding.invalidateAll();
        adBannerBinding.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the listener. mode and position are unboxed, so a null value for either throws
        // NullPointerException, and unknown ids return false.
        if (32 == variableId) {
            setMode((Integer) variable);
        } else if (31 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setListener((ItemListener) variable);
        } else if (30 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike setPosition and setResource, this stores the value only, with no dirty bit,
     * notification or rebind, and executeBindings does not read it. setListener behaves the same
     * way.
     */
    public void setMode(int Mode) {
        this.mode = Mode;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setListener(ItemListener Listener) {
        this.listener = Listener;
    }

    @Override
    public void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
        adBannerBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the image title, 1 the progress binding and 2 the status binding. Only
        // fieldId 0 of a child marks this binding dirty, and a true return makes ViewDataBinding
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImageTitle((ImageTitleBinding) object, fieldId);
            case 1 :
                return onChangeProgress((ProgressBinding) object, fieldId);
            case 2 :
                return onChangeStatus((StatusBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageTitle(ImageTitleBinding ImageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(ProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(StatusBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int position = this.position;
        Resource resource = this.resource;
        // 0x90 means position or full invalidation changed, and 0xc0 means resource or full
        // invalidation changed.
        long positionDirty = 0x90L & dirtyFlags;
        long resourceDirty = dirtyFlags & 0xc0L;
        boolean resourceStatusNotError = false;
        boolean resourceStatusNotNoIntent;

        if (resourceDirty != 0L) {
            ResourceStatus resourceStatus;
            if (resource != null) {
                // read resource.status
                resourceStatus = resource.status;
            } else {
                resourceStatus = null;
            }
            // A null resource or a null status counts as neither ERROR nor NOINTENT, so every view
            // below becomes visible.
            resourceStatusNotError = resourceStatus != ResourceStatus.ERROR;
            resourceStatusNotNoIntent = resourceStatus != ResourceStatus.NOINTENT;
        } else {
            resourceStatusNotNoIntent = false;
        }
        if (resourceDirty != 0L) {
            // For example, status ERROR hides the ad banner root and the refresh layout but keeps
            // the recycler view shown, while NOINTENT hides only the recycler view.
            ViewBindingAdapters.setVisible(this.adBannerBinding.getRoot(), resourceStatusNotError);
            ViewBindingAdapters.setVisible(this.recyclerView, resourceStatusNotNoIntent);
            ViewBindingAdapters.setVisible(this.refreshLayout, resourceStatusNotError);
            this.statusBinding.setResource(resource);
        }
        if (positionDirty != 0L) {
            this.statusBinding.setPosition(position);
        }
        // The included bindings execute after the status binding has received this pass's resource
        // and position.
        executeBindingsOn(actionBarBinding);
        executeBindingsOn(adBannerBinding);
        executeBindingsOn(statusBinding);
    }
}
