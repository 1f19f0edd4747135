/*
 * Binder interface with one no-argument, no-result notifyEvent call.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {
    void notifyEvent();
}
