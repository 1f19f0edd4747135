// Stand-in for Play services' RegisterListenerMethod as the copies name its call (obfuscated, not served):
// the listener holder, the features it needs, and the registration call.
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ListenerRegistration {
    public final ListenerHolder holder;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public ListenerRegistration(ListenerHolder holder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.holder = holder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public abstract void register(ApiSpec.Client client, TaskCompletionSource taskSource);
}
