package unnamed;

import com.google.firebase.inject.Provider;

public interface ChangeSource {

    interface Listener {
        void onChanged(Provider provider);
    }

    /**
     * The listener is called with a Provider on each change.
     */
    void setListener(Listener listener);
}
