package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of member_divide_v, the vertical divider of the member centre. */
public class MemberDivideVBinding extends ViewsOnlyBinding {
    public MemberDivideVBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
