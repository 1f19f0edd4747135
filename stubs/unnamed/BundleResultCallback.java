// Stand-in for a Play services location AIDL callback that receives a bundle (obfuscated, not served).
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleResultCallback extends IInterface {
    void onResult(Bundle result);
}
