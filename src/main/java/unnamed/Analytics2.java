package unnamed;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The two helpers still reached under this name; its analytics calls go to AnalyticsEvents.tracker.
 */
public final class Analytics2 {
    private Analytics2() {
    }

    /**
     * Hides the status and navigation bars while a video plays full screen (a swipe shows them for
     * a moment), and brings them back afterwards.
     */
    public static void setImmersive(Activity activity, boolean immersive) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (immersive) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /**
     * Today's date (yyyyMMdd): the optional update prompt is shown at most once per stamp.
     */
    public static String currentStamp() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }
}
