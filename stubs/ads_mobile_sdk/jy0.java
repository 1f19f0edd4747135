// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (jy0, not served):
// the ad's container view. Only the members VolumeOverlay uses.
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;

public class jy0 extends FrameLayout {
    /** Receives the named events the container sends to the ad. */
    public interface EventSink {
        void a(JsonObject data, String event);
    }

    /** Where events for the ad go. */
    public final EventSink a;
    /** The JSON result of the last overlay request. */
    public wf0 b;

    public jy0(Context context, EventSink sink) {
        super(context);
        a = sink;
    }
}
