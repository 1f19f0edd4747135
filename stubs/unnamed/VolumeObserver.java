// Stand-in for the Open Measurement SDK's volume content observer (obfuscated, not served): while started
// it reports the stream's volume (0..1) to the callback whenever the system settings change.
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public class VolumeObserver extends ContentObserver {
    private final Context context;
    private final AudioSettings settings;
    private final FloatCallback callback;
    private float lastVolume = -1f;

    public VolumeObserver(Handler handler, Context context, AudioSettings settings, FloatCallback callback) {
        super(handler);
        this.context = context;
        this.settings = settings;
        this.callback = callback;
    }

    public void start() {
        report();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        report();
    }

    private void report() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return;
        }
        int max = audio.getStreamMaxVolume(settings.stream);
        float volume = max <= 0 ? 0f : (float) audio.getStreamVolume(settings.stream) / max;
        if (volume != lastVolume) {
            lastVolume = volume;
            callback.onValue(volume);
        }
    }
}
