package unnamed;

import android.view.View;

/** The binding of fragment_list_base (DataBinderMapperImpl's class for it). */
public class FragmentListBaseBinding extends FragmentIndexBinding {
    public FragmentListBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
