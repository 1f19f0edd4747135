/*
 * Data binding for a layout whose root is a ConstraintLayout holding one ImageView. mapBindings
 * fills a two-slot array, with the root at index 0 and the view with id IdRes.image at index 1,
 * the index set in sViewsWithIds. The constructor takes the image from slot 1 and the root from
 * slot 0. The layout binds no variables, so only dirty flags are tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutBinding extends ImageLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.image, 1);
  }
  @NonNull
  public final ConstraintLayout binding;
  /**
   * Starts with every bit set, and the constructor's invalidateAll sets it to 1. executeBindings
   * clears it to 0, and hasPendingBindings reports true while it is nonzero. Each read and write
   * is inside synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.binding = (ConstraintLayout) bindings[0];
    this.binding.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  public ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
