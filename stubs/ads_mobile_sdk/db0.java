// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (db0, not served):
// the SDK's component graph. Each field hands out one shared instance of a part.
package ads_mobile_sdk;

import android.content.Context;

import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class db0 {
    public final Context a;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    private final sv2 configuration = new sv2();
    private final of1 initializer = new of1(scope);
    private final hs2 registrar = new hs2(scope);
    private final ri volume = new ri(1f, false);

    /** The configuration store (sv2). */
    public final Supplier G0 = () -> configuration;
    /** The initializer (of1). */
    public final Supplier h3 = () -> initializer;
    /** The WebView registrar (hs2). */
    public final Supplier i3 = () -> registrar;
    /** The volume state (ri). */
    public final Supplier Q0 = () -> volume;

    public db0(Context context) {
        a = context;
    }
}
