package unnamed;

public interface ChangeSource {

    interface Listener {
        void onChanged(Provider3 provider);
    }

    /**
     * The listener is called with a Provider3 on each change.
     */
    void setListener(Listener listener);
}
