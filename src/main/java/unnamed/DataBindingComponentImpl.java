package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The same component as BindingComponentImpl, under the name some screens use. */
public class DataBindingComponentImpl extends BindingComponentImpl {
    public DataBindingComponentImpl(LifecycleOwner owner) {
        super(owner);
    }
}
