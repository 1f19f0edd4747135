// Stand-in for the Play services measurement SDK's bundle receiver (an AIDL callback, obfuscated, not
// served): receives the result of a call to the service.
package unnamed;

import android.os.Bundle;

public interface ServiceCallback {
    void onResult(Bundle result);
}
