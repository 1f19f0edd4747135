// Stand-in for a part of Play services' certificate check that the copies in unnamed use (obfuscated, not served):
// the query of a package's certificate: the package name and whether test keys are allowed.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificateQuery implements Parcelable {
    public final String packageName;
    public final boolean allowTestKeys;

    public CertificateQuery(String packageName, boolean allowTestKeys) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
        parcel.writeInt(allowTestKeys ? 1 : 0);
    }
}
