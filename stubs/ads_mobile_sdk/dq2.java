// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (dq2, not served):
// the base of an ad loader: it keeps what it is built with; subclasses make its requests.
package ads_mobile_sdk;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import unnamed.AdCallbacks;
import unnamed.AdRequestConfig;
import unnamed.AdSettings;
import unnamed.ViewParams;

public abstract class dq2 {
    public final Context c;
    public final CoroutineContext d;
    public final CoroutineContext e;
    public final ViewParams f;
    public final ViewParams g;
    /** The loader's context holder (unnamed.ContextHolder). */
    public final Object h;
    public final AdCallbacks i;
    public final String j;
    public final boolean k;
    public final AdSettings l;

    public dq2(Context context, CoroutineContext primaryContext, CoroutineContext secondaryContext,
               ViewParams primaryViewParams, ViewParams secondaryViewParams, Object contextHolder,
               lu2 loaderComponent, dj0 dependencyComponent, AdCallbacks adCallbacks, mi3 metricsComponent,
               jr0 requestComponent, kz2 cacheComponent, String adUnitId, qw2 sessionComponent,
               b41 timingComponent, boolean flag, b71 eventComponent, AdSettings adSettings, xj configComponent) {
        c = context;
        d = primaryContext;
        e = secondaryContext;
        f = primaryViewParams;
        g = secondaryViewParams;
        h = contextHolder;
        i = adCallbacks;
        j = adUnitId;
        k = flag;
        l = adSettings;
    }

    /** Makes the request for this context and configuration. */
    public abstract vw2 a(Context context, AdRequestConfig adRequestConfig);
}
