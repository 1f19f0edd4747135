/*
 * AsyncTaskLoader that, in the background, counts the clients supporting this loader's sign-in
 * request and waits for that many permits on a semaphore, for up to five seconds. It then returns
 * null. onStartLoading clears leftover permits and forces a new load.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInLoader extends AsyncTaskLoader implements SignInListener {
    public final Semaphore signInSemaphore;
    public final Set clients;

    public SignInLoader(Context context, Set clients) {
        super(context);
        // Starts with zero permits, so the wait blocks until permits are released.
        this.signInSemaphore = new Semaphore(0);
        this.clients = clients;
    }

    @Override
    public final Object loadInBackground() {
        int count = 0;
        for(Object client : this.clients) {
            if(((BaseConnectionManager)client).supportsRequest(this)) {
                ++count;
            }
        }
        try {
            // The tryAcquire result is ignored, so the load ends either when all permits arrive or
            // when time runs out. With 3 supporting clients and 2 permits, it waits the full 5
            // seconds. With 0 supporting clients, it returns at once.
            this.signInSemaphore.tryAcquire(count, 5L, TimeUnit.SECONDS);
        }
        catch(InterruptedException interruptedException) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", interruptedException);
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override  // androidx.loader.content.Loader
    public final void onStartLoading() {
        // Drains permits left from an earlier load so that old releases cannot satisfy the new
        // wait.
        this.signInSemaphore.drainPermits();
        this.forceLoad();
    }
}
