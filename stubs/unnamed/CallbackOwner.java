// Stand-in for Play services' ListenerHolder as the location callback uses it (obfuscated, not served): the
// registered listener and the handler that calls it on its looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CallbackOwner {
    private final ListenerHandler handler;
    private volatile LocationUpdateListener listener;

    public CallbackOwner(Looper looper) {
        this.handler = new ListenerHandler(looper);
    }

    public ListenerHandler getHandler() {
        return handler;
    }

    public void register(LocationUpdateListener listener) {
        this.listener = listener;
    }

    public LocationUpdateListener getListener() {
        return listener;
    }

    /** Posts tasks to the looper and can run the ones still pending at once. */
    public static final class ListenerHandler {
        private final Handler handler;
        private final List<Runnable> pending = new ArrayList<>();

        ListenerHandler(Looper looper) {
            this.handler = new Handler(looper);
        }

        public void post(Runnable task) {
            synchronized (pending) {
                pending.add(task);
            }
            handler.post(() -> runIfPending(task));
        }

        public void flush() {
            List<Runnable> tasks;
            synchronized (pending) {
                tasks = new ArrayList<>(pending);
            }
            for (Runnable task : tasks) {
                runIfPending(task);
            }
        }

        private void runIfPending(Runnable task) {
            boolean run;
            synchronized (pending) {
                run = pending.remove(task);
            }
            if (run) {
                task.run();
            }
        }
    }
}
