// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (yn2, not served):
// the providers of the JavaScript bridge's parts, one shared instance each.
package ads_mobile_sdk;

import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.JsBridgeService;

public final class yn2 {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    private final kz2 handler = new kz2();
    private final k8 tracker = new k8();
    private final JsBridgeService service = new JsBridgeService();
    private final n53 store = new n53();
    private final dn3 settings = new dn3();
    private final rw0 runner = new rw0();
    private final jr0 context = new jr0();

    public final Supplier a = () -> scope;
    public final Supplier b = Dispatchers::getMain;
    public final Supplier c = () -> handler;
    public final Supplier d = () -> tracker;
    public final Supplier e = () -> service;
    public final Supplier f = () -> store;
    public final Supplier g = () -> settings;
    public final Supplier h = () -> runner;
    public final Supplier i = () -> context;
}
