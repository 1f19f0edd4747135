package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts an activity from any context: outside an activity the intent gets a new task. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
