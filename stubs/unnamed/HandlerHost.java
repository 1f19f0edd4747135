// Stand-in for an SDK class that owns a Handler (obfuscated, not served): MessageNotifier posts its
// messages there.
package unnamed;

import android.os.Handler;

public class HandlerHost {
    private final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }

    public static Handler getHandler(HandlerHost host) {
        return host.handler;
    }
}
