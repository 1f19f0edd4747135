package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: a background pool and the main thread. The pool grows as it is asked:
 * an ad row that binds on its own looper keeps its thread for good (Looper.loop), and the other work
 * still runs.
 */
public final class AppExecutors {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static AppExecutors instance;

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor background() {
        return BACKGROUND;
    }

    public Executor mainThread() {
        return MAIN::post;
    }
}
