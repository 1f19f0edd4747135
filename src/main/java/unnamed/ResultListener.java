/*
 * Binder callback interface that receives one RemoteObject per onResult call.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(RemoteObject result);
}
