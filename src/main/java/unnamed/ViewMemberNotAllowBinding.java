/*
 * Binds the member-only notice without looking up any view; beyond the base constructor it only
 * tags the root with this binding via setRootTag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_member_not_allow, the member-only notice. */
public class ViewMemberNotAllowBinding extends ViewsOnlyBinding {
    public ViewMemberNotAllowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
