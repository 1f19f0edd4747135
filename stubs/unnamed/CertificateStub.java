// Stand-in for a part of Play services' certificate check that the copies in unnamed use (obfuscated, not served):
// ICertData.Stub, the binder side of a certificate.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class CertificateStub extends Binder implements CertificateInfo {
    public CertificateStub() {
        attachInterface(this, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
