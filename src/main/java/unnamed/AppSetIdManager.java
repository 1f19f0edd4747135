/*
 * Fetches an app set ID from a primary provider and, if that task fails with certain status codes,
 * asks a fallback provider instead. The constructor builds both providers from one Context, and
 * getAppSetId chains the fallback behind the primary's task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetIdManager implements AppSetIdSource {
    public final AppSetIdSource primaryProvider;
    public final AppSetIdSource fallbackProvider;

    public AppSetIdManager(Context context) {
        GoogleApiAvailabilityLight f = GoogleApiAvailabilityLight.getInstance();
        this.primaryProvider = new AppSetIdClientImpl(context, f);
        this.fallbackProvider = AppSetIdFallback.create(context);
    }

    @Override
    public final Task getAppSetId() {
        return this.primaryProvider.getAppSetId().continueWithTask(task -> {
            // Successful and canceled tasks, and failures that are not a StatusException or carry
            // another code, fall through to the final return unchanged.
            if (!task.isSuccessful() && !task.isCanceled()) {
                Exception exception = task.getException();
                if (exception instanceof StatusException) {
                    int statusCode = ((StatusException) exception).getStatusCode();
                    // These four codes return the fallback provider's task instead of failing.
                    if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                        return this.fallbackProvider.getAppSetId();
                    }
                    // Codes 43000 and 15 still fail, but the original exception is replaced by one
                    // whose message asks the caller to retry.
                    if (statusCode == 43000) {
                        return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (statusCode == 15) {
                        return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                }
            }
            return task;
        });
    }
}
