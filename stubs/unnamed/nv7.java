// Stand-in for the Maps SDK's AIDL parcel codec helper (obfuscated nv7, not served).
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class nv7 {
    private nv7() {
    }

    /** Writes a binder for the interface, or null. */
    public static void d(Parcel parcel, IInterface value) {
        ParcelHelper.writeStrongInterface(parcel, value);
    }

    /** Reads a boolean written as an int. */
    public static boolean e(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
