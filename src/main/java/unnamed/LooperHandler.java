/*
 * Passes every message handled on the given Looper's thread to the static
 * LooperOwner.dispatchMessage, together with the owner given at construction.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public final class LooperHandler extends android.os.Handler {

    public final LooperOwner owner;

    public LooperHandler(LooperOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        LooperOwner.dispatchMessage(owner, msg);
    }
}
