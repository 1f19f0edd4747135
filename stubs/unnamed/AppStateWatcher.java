// Stand-in for the IAB Open Measurement SDK's app-state watcher (obfuscated, not served): only its
// Listener type is used.
package unnamed;

public class AppStateWatcher {
    /** Told when the app's audio becomes active or inactive. */
    public interface Listener {
        void setAudioActive(boolean active);
    }
}
