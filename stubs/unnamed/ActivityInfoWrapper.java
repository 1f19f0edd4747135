// Stand-in for the Play services measurement SDK's parcelable activity info (obfuscated, not served):
// only the members the copied tasks in unnamed use.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityInfoWrapper {
    public final int activityId;
    public final String className;
    public final Intent intent;

    public ActivityInfoWrapper(int activityId, String className, Intent intent) {
        this.activityId = activityId;
        this.className = className;
        this.intent = intent;
    }

    public static ActivityInfoWrapper of(Activity activity) {
        return new ActivityInfoWrapper(activity.hashCode(), activity.getLocalClassName(), activity.getIntent());
    }
}
