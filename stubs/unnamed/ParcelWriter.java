// Stand-in for Play services' AIDL parcel codec helper under the name SignInServiceProxy uses
// (obfuscated, not served): the same helper as ParcelHelper.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelHelper.writeParcelable(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        ParcelHelper.writeStrongInterface(parcel, value);
    }
}
