// Stand-in for a part of Play services' certificate check that the copies in unnamed use (obfuscated, not served):
// IGoogleCertificatesApi.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface GoogleCertificatesApi extends IInterface {
    boolean verifyPackageCertificate(CertificateQuery query, IObjectWrapper wrapper) throws RemoteException;

    CertificateResponse getCertificateList(CertificateRequest request) throws RemoteException;

    boolean isAvailable() throws RemoteException;

    CertificateResponse getCertificateListSecure(CertificateRequest request) throws RemoteException;
}
