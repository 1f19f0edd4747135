// Stand-in for an SDK state watcher (obfuscated, not served): only its Listener interface is used.
package unnamed;

public class StateWatcher {
    /** Told when the watched state turns on or off. */
    public interface Listener {
        void onStateChanged(boolean state);
    }
}
