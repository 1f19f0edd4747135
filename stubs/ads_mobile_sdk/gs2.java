// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (gs2, not served):
// the registration task of a WebView; the registrar keeps no more state than its counter here.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class gs2 implements Function2<Object, Object, Object> {
    private final hs2 registrar;

    public gs2(hs2 registrar, Object continuation) {
        this.registrar = registrar;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
