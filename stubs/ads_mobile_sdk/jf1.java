// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (jf1, not served):
// the task that opens the ad inspector. The inspector's UI is not part of this build, so the task tells
// the listener that it could not open.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AdInspectorListener;

public final class jf1 implements Function2<Object, Object, Object> {
    private final of1 initializer;
    private final AdInspectorListener listener;

    public jf1(of1 initializer, AdInspectorListener listener, Object continuation) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (listener != null) {
            listener.onAdInspectorClosed(initializer.a
                    ? "Ad inspector is not available in this build"
                    : "MobileAds.initialize() must be called before opening the ad inspector");
        }
        return Unit.INSTANCE;
    }
}
