/*
 * Binder interface with three callbacks that each take a Bundle; only the result callback also
 * gets a reply callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface LocationServiceCallback extends IInterface {
    void onResult(Bundle bundle, BundleResultCallback callback);

    void onFailure(Bundle bundle);

    void onProgress(Bundle bundle);
}
