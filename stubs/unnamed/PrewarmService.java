// Stand-in for Play Core's IPrewarmService AIDL interface (not served). No method of it is called.
package unnamed;

import android.os.IInterface;

public interface PrewarmService extends IInterface {
}
