// Stand-in for an Open Measurement ad session's media player (obfuscated, not served): the target of
// volume changes.
package unnamed;

public interface Player {
    /** Receives the device volume. */
    interface VolumeTarget {
        void setVolume(float volume);
    }

    VolumeTarget getVolumeTarget();
}
