// Stand-in for Play services' holder of a listener registration (obfuscated, not served): the
// registration SourceStage runs.
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ListenerRegistrationHolder {
    /** Registers a listener with a client. */
    public interface Registration {
        Feature[] getFeatures();

        boolean autoResolvesFeatures();

        void register(Object client, TaskCompletionSource taskSource);

        ListenerHolder.ListenerKey getListenerKey();
    }

    public final Registration registration;

    public ListenerRegistrationHolder(Registration registration) {
        this.registration = registration;
    }
}
