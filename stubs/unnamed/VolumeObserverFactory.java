// Stand-in for the Open Measurement SDK's factory of volume observers (obfuscated, not served).
package unnamed;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {
    public VolumeObserver create(Handler handler, Context context, AudioSettings settings, FloatCallback callback) {
        return new VolumeObserver(handler, context, settings, callback);
    }
}
