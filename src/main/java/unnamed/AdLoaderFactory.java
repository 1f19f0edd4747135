/*
 * Subclass of the SDK base type dq2 that passes every constructor argument through unchanged and
 * overrides the single-letter factory method a to build a vw2 from a context and an
 * AdRequestConfig.
 */
package unnamed;

import ads_mobile_sdk.dj0;
import ads_mobile_sdk.jr0;
import ads_mobile_sdk.kz2;
import ads_mobile_sdk.xj;

import android.content.Context;

public final class AdLoaderFactory extends ads_mobile_sdk.dq2 {
    /**
     * Forwards all nineteen arguments to the dq2 constructor in the same order. Nothing is stored
     * on this subclass itself.
     */
    public AdLoaderFactory(Context context, kotlin.coroutines.CoroutineContext primaryRequestParams, kotlin.coroutines.CoroutineContext secondaryRequestParams, ViewParams primaryViewParams, ViewParams secondaryViewParams, ContextHolder contextHolder, ads_mobile_sdk.lu2 loaderComponent, dj0 dependencyComponent, AdCallbacks adCallbacks, ads_mobile_sdk.mi3 metricsComponent, jr0 requestComponent, kz2 cacheComponent, String str, ads_mobile_sdk.qw2 sessionComponent, ads_mobile_sdk.b41 timingComponent, boolean flag, ads_mobile_sdk.b71 eventComponent, AdSettings adSettings, xj configComponent) {
        super(context, primaryRequestParams, secondaryRequestParams, primaryViewParams, secondaryViewParams, contextHolder, loaderComponent, dependencyComponent, adCallbacks, metricsComponent, requestComponent, cacheComponent, str, sessionComponent, timingComponent, flag, eventComponent, adSettings, configComponent);
    }

    /**
     * Builds a new vw2 on each call from only the given context and request config. No instance
     * state is read.
     */
    @Override
    public final ads_mobile_sdk.vw2 a(Context context, AdRequestConfig adRequestConfig) {
        return new ads_mobile_sdk.vw2(context, adRequestConfig);
    }
}
