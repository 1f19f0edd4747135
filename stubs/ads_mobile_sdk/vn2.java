// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (vn2, not served):
// the object that AdInspector adds to a WebView as the JavaScript interface "gmaSdk". It keeps its
// parts; the SDK's JavaScript methods are not part of this build.
package ads_mobile_sdk;

import android.webkit.WebView;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.JsBridgeService;

public final class vn2 {
    public final WebView a;
    public final CoroutineScope b;
    public final CoroutineDispatcher c;
    public final kz2 d;
    public final k8 e;
    public final JsBridgeService f;
    public final n53 g;
    public final dn3 h;
    public final rw0 i;
    public final jr0 j;

    public vn2(WebView view, CoroutineScope scope, CoroutineDispatcher dispatcher, kz2 handler, k8 tracker,
               JsBridgeService service, n53 store, dn3 settings, rw0 runner, jr0 context) {
        a = view;
        b = scope;
        c = dispatcher;
        d = handler;
        e = tracker;
        f = service;
        g = store;
        h = settings;
        i = runner;
        j = context;
    }
}
