// Stand-in for a part of Play services' certificate check that the copies in unnamed use (obfuscated, not served):
// the answer of the certificate list: whether the call succeeded and its message.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificateResponse implements Parcelable {
    public static final Parcelable.Creator<CertificateResponse> CREATOR = new Parcelable.Creator<CertificateResponse>() {
        @Override
        public CertificateResponse createFromParcel(Parcel parcel) {
            return new CertificateResponse(parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public CertificateResponse[] newArray(int size) {
            return new CertificateResponse[size];
        }
    };

    public final boolean success;
    public final String message;

    public CertificateResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(success ? 1 : 0);
        parcel.writeString(message);
    }
}
