// Stand-in for the Open Measurement SDK's provider of audio settings (obfuscated, not served).
package unnamed;

public class AudioSettingsProvider {
    public AudioSettings getSettings() {
        return AudioSettings.music();
    }
}
