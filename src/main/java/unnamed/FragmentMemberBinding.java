package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_member, the member page (DataBinderMapperImpl's entry). */
public class FragmentMemberBinding extends MyPageBinding {
    public FragmentMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
