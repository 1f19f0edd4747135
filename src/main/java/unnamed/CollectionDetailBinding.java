/*
 * Binds a layout whose root includes three child layouts: an action bar, a status view and an
 * image view. mode, position and resource each set their own dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits, shows the info layout only for a suitable
 * resource status and mode, and forwards changed values to the status binding. The three included
 * bindings are observed as local fields, invalidated with this one and executed after it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

public class CollectionDetailBinding extends CollectionDetailBindingBase {

    /**
     * Declares that the root, slot 0, holds three included layouts at slots 2, 3 and 4, bound with
     * the listed layout ids. mapBindings creates their child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS;
    /**
     * The bits are 0x1 for image, 0x2 for status and 0x4 for action bar child changes, 0x8 for
     * mode, 0x10 for position, 0x20 for resource and 0x40 for full invalidation. Bits 0x80 to
     * 0x400 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"view_actionbar_back_and_car", "view_status", "collection_imageview"},
                new int[]{2, 3, 4},
                new int[]{LayoutIds.view_actionbar_back_and_car, LayoutIds.view_status,
                        LayoutIds.collection_imageview});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.recycler_view, 5);
        VIEW_IDS.put(ViewIds.header_layout, 6);
        VIEW_IDS.put(ViewIds.content_layout, 7);
        VIEW_IDS.put(ViewIds.header_image, 8);
        VIEW_IDS.put(ViewIds.check_box, 9);
        VIEW_IDS.put(ViewIds.frame_layout, 10);
    }

    public CollectionDetailBinding(DataBindingComponent dataBindingComponent,
                                   View root) {
        // There are 11 slots: the root at 0, slot 1 (which is in neither table), the includes at 2
        // to 4, and the VIEW_IDS entries at 5 to 10.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, INCLUDES,
                VIEW_IDS));
    }

    public CollectionDetailBinding(DataBindingComponent dataBindingComponent,
                                   View root,
                                   Object[] bindings) {
        super(dataBindingComponent, root, 3,
                (CheckBox) bindings[9],
                (CollectionImageviewBinding) bindings[4],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[6],
                (ImageView) bindings[8],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[5],
                (BGARefreshLayout) bindings[1],
                (FrameLayout) bindings[10],
                (ViewBindingBase) bindings[2],
                (StatusBinding) bindings[3]
        );
        // setContainedBinding makes each included binding a child of this one, so a rebind the
        // child requests is routed through this binding.
        this.setContainedBinding(imageBinding);
        this.rootLayout.setTag(null);
        this.infoLayout.setTag(null);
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
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x40. Every mask in executeBindings contains it,
            // so all views refresh on the next pass, and the children are invalidated separately.
            mDirtyFlags = 64L;
        }
        actionBarBinding.invalidateAll();
        statusBinding.invalidateAll();
        imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. mode and position are unboxed from Integer, so a null value
        // for either throws NullPointerException.
        if (32 == variableId) {
            setMode((Integer) variable);
        } else if (31 == variableId) {
            setPosition((Integer) variable);
        } else if (30 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order is: store the value, mark it dirty, notify the property id, then schedule a
     * rebind. setPosition and setResource follow the same order with bits 0x10 and 0x20.
     */
    @Override
    public void setMode(int Mode) {
        this.mode = Mode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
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
    public void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the image binding, 1 the status binding and 2 the action bar. Returning
        // true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImageBinding((CollectionImageviewBinding) object, fieldId);
            case 1 :
                return onChangeStatus((StatusBinding) object, fieldId);
            case 2 :
                return onChangeActionBar((ViewBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageBinding(CollectionImageviewBinding ImageBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty, here and in the two handlers below. Other field
        // ids of the child are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(StatusBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionBar(ViewBindingBase ActionBar, int fieldId) {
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
        int mode = this.mode;
        int position = this.position;
        Resource resource = this.resource;
        // 0x68 covers resource, mode and full invalidation, the inputs to the info layout's
        // visibility. The status is read only when one of them changed.
        long resourceDirty = dirtyFlags & 0x68L;
        boolean modeVisible = true;
        boolean infoVisible = false;
        ResourceStatus resourceStatus = null;
        boolean resourceStatusNotError;

        if (resourceDirty != 0L) {
            if (resource != null) {
                // read resource.status
                resourceStatus = resource.status;
            }
            // A null resource or a null status counts as not ERROR.
            resourceStatusNotError = resourceStatus != ResourceStatus.ERROR;
            if (resourceDirty != 0L) {
                // 0x400: status is not ERROR, 0x200: status is ERROR
                if (resourceStatusNotError) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            resourceStatusNotError = false;
        }
        // This is true only when the status is neither ERROR nor NOINTENT. 0x100 then records that
        // the info layout may show, and 0x80 that it may not.
        boolean resourceStatusShown = (dirtyFlags & 0x400L) != 0L && resourceStatus != ResourceStatus.NOINTENT;
        long statusDirty = dirtyFlags & 0x68L;
        if (statusDirty != 0L) {
            if (!resourceStatusNotError) {
                resourceStatusShown = false;
            }
            if (statusDirty != 0L) {
                if (resourceStatusShown) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            resourceStatusShown = false;
        }
        // For example, status null with mode 3 sets 0x400 then 0x100, so the info layout shows.
        // Status ERROR sets 0x200 and 0x80 and hides it. Any status with mode 4 hides it.
        if ((dirtyFlags & 0x100L) == 0L || mode == 4) {
            modeVisible = false;
        }
        long visibilityDirty = 0x68L & dirtyFlags;
        if (visibilityDirty != 0L && resourceStatusShown) {
            infoVisible = modeVisible;
        }
        if (visibilityDirty != 0L) {
            ViewBindingAdapters.setVisible(this.infoLayout, infoVisible);
        }
        // Each value goes to the status binding only when its own bit or full invalidation is set:
        // 0x60 for resource, 0x50 for position and 0x48 for mode.
        if ((0x60L & dirtyFlags) != 0L) {
            this.statusBinding.setResource(resource);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            this.statusBinding.setPosition(position);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.statusBinding.setMode(mode);
        }
        // The children execute after their variables are set above, so they see this pass's
        // values.
        executeBindingsOn(actionBarBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(imageBinding);
    }
}
