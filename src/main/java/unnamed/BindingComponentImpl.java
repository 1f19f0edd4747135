package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/** The DataBindingComponent of a screen (fragment or activity) for its binding classes. */
public class BindingComponentImpl implements DataBindingComponent {
    public final LifecycleOwner owner;
    private final FragmentBindingAdapters fragmentBindingAdapters = new FragmentBindingAdapters();

    public BindingComponentImpl(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return fragmentBindingAdapters;
    }
}
