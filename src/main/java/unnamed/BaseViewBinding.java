package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds a value (a binding, an adapter) for a fragment and drops it when the fragment is
 * destroyed, so that the fragment does not keep views alive; get() is null after that.
 */
public class BaseViewBinding<T> {
    private T value;

    public BaseViewBinding(Fragment fragment, T value) {
        this.value = value;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                BaseViewBinding.this.value = null;
            }
        });
    }

    public T get() {
        return value;
    }
}
