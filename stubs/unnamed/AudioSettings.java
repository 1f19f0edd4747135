// Stand-in for the Open Measurement SDK's audio settings (obfuscated, not served): which stream's volume
// is reported.
package unnamed;

import android.media.AudioManager;

public class AudioSettings {
    public final int stream;

    public AudioSettings(int stream) {
        this.stream = stream;
    }

    public static AudioSettings music() {
        return new AudioSettings(AudioManager.STREAM_MUSIC);
    }
}
