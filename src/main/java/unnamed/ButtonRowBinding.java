/*
 * Binds a row layout of title and message text, two icons and two buttons to typed view fields.
 * The constructor fills a 9-slot array through ViewDataBinding.mapBindings using VIEW_IDS, passes
 * slots 1 to 8 to the base class and keeps slot 0 as the root LinearLayout. With no binding
 * expressions, only a dirty flag is tracked: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonRowBinding extends ButtonRowBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root and is not
     * listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(ViewIds.title_text, 1);
        VIEW_IDS.put(ViewIds.message_text, 2);
        VIEW_IDS.put(ViewIds.icon_layout, 3);
        VIEW_IDS.put(ViewIds.first_icon, 4);
        VIEW_IDS.put(ViewIds.second_icon, 5);
        VIEW_IDS.put(ViewIds.button_layout, 6);
        VIEW_IDS.put(ViewIds.first_button, 7);
        VIEW_IDS.put(ViewIds.second_button, 8);
    }

    public ButtonRowBinding(DataBindingComponent dataBindingComponent,
                            View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, INCLUDES,
                VIEW_IDS));
    }

    public ButtonRowBinding(DataBindingComponent dataBindingComponent,
                            View root,
                            Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order, so each cast must
        // match the view type at that slot. The 0 means no observed local fields.
        super(dataBindingComponent, root, 0,
                (Button) bindings[7],
                (Button) bindings[8],
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
