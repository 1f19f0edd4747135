// Stand-in for the Play services measurement SDK's scheduling context (obfuscated, not served): the
// handler its delayed tasks run on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ServiceContext {
    public final Handler handler;

    public ServiceContext(Looper looper) {
        this.handler = new Handler(looper);
    }
}
