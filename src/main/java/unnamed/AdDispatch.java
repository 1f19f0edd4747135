package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs ad loads off the main thread and posts their results back to it. */
public final class AdDispatch {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdDispatch() {
    }

    public static void launch(Runnable work) {
        BACKGROUND.execute(work);
    }

    public static void post(Runnable work) {
        MAIN.post(work);
    }
}
