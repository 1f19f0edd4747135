// Stand-in for Play services' internal API-call base (zac in GoogleApiManager, obfuscated, not served):
// a call of one type that completes a task, run once the connection has the features it needs.
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class PendingCall {
    public final int type;
    public final TaskCompletionSource taskSource;

    public PendingCall(int type, TaskCompletionSource taskSource) {
        this.type = type;
        this.taskSource = taskSource;
    }

    public abstract Feature[] getRequiredFeatures(ApiConnection connection);

    public abstract boolean autoResolvesFeatures(ApiConnection connection);

    public abstract void execute(ApiConnection connection);

    public abstract void onStatus(Status status, boolean flag);
}
