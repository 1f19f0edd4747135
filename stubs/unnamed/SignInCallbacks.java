// Stand-in for Play services' ISignInCallbacks AIDL interface (obfuscated, not served): it goes over as a
// binder. No method of it is called here.
package unnamed;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
}
