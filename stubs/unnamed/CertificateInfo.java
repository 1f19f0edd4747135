// Stand-in for a part of Play services' certificate check that the copies in unnamed use (obfuscated, not served):
// ICertData, a certificate's hash and its bytes.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertificateInfo extends IInterface {
    int getHash() throws RemoteException;

    IObjectWrapper getBytesWrapper() throws RemoteException;
}
