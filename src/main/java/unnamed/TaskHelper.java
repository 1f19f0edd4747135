package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/** Runs a task on the main thread, now (after the current one) or after a delay; reloads a page. */
public final class TaskHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskHelper() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void reload(WebView webView) {
        webView.reload();
    }
}
