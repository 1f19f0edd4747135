/*
 * When run, fetches the measurement service for holder.source via ServiceBridge.serviceOf and
 * NullChecks.checkNotNull, then reports the stored activity as started to it, wrapped by
 * ActivityInfoWrapper.of and passing the inherited ignoreErrors flag.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartedTask extends ServiceTask {

    public final Activity activity;
    public final ServiceHolder holder;

    public ActivityStartedTask(ServiceHolder holder, Activity activity) {
        super(holder.source, true);
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ((MeasurementService) NullChecks.checkNotNull(ServiceBridge.serviceOf(holder.source)))
                .onActivityStartedByScionActivityInfo(ActivityInfoWrapper.of(activity), ignoreErrors);
    }
}
