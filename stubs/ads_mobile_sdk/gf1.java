// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (gf1, not served):
// the initialization task. Run as a coroutine block, it marks the initializer done and tells the
// listener, with the status of each mediation adapter (none are bundled here).
package ads_mobile_sdk;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.InitializationStatus;
import unnamed.OnInitializationCompleteListener;

public final class gf1 implements Function2<Object, Object, Object> {
    private final of1 initializer;
    private final OnInitializationCompleteListener listener;

    public gf1(of1 initializer, OnInitializationCompleteListener listener, Object continuation) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        initializer.a = true;
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap()));
        }
        return Unit.INSTANCE;
    }
}
