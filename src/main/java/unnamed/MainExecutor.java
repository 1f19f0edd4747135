package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs CIAM results on the main thread. */
public class MainExecutor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Function0 task) {
        handler.post(task::invoke);
    }
}
