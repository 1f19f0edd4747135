// Stand-in for a part of Play services' certificate check that the copies in unnamed use (obfuscated, not served):
// the request of the certificate list: the calling package.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificateRequest implements Parcelable {
    public final String callingPackage;

    public CertificateRequest(String callingPackage) {
        this.callingPackage = callingPackage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(callingPackage);
    }
}
