/*
 * Completes a TaskCompletionSource with the ID from a fetch result that is registered,
 * unregistered or pending generation. Any other result, and any failure, returns false and leaves
 * the source untouched.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletionListener implements LoadListener {
    public final TaskCompletionSource completionSource;

    public TaskCompletionListener(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public boolean onFailure(Exception exc) {
        return false;
    }

    @Override
    public boolean onSuccess(FetchResult fetchResult) {
        if (!fetchResult.isRegistered() && !fetchResult.isUnregistered() && !fetchResult.isPendingGeneration()) {
            return false;
        }
        this.completionSource.setResult(fetchResult.getId());
        return true;
    }
}
