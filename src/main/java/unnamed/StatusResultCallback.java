/*
 * Binder callback that completes a TaskCompletionSource when a Status arrives.
 * TaskUtil.setResultOrApiException sets the stored result when the status succeeds and fails the
 * task with an ApiException built from the status otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final Object result;
    public final TaskCompletionSource listener;

    public StatusResultCallback(Object obj, TaskCompletionSource taskCompletionSource) {
        this.result = obj;
        this.listener = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.result, this.listener);
    }
}
