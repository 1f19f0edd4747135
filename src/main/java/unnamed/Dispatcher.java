package unnamed;

import android.os.Looper;

/** Thread check for the CIAM code's blocking calls. */
public class Dispatcher {
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
