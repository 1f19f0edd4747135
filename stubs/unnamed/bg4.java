// Stand-in for an obfuscated SafeParcelable value (bg4, not served) nested in jj0. Its
// fields are not known from the copies; it parcels as an empty object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class bg4 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<bg4> CREATOR = new Parcelable.Creator<bg4>() {
        @Override
        public bg4 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new bg4();
        }

        @Override
        public bg4[] newArray(int size) {
            return new bg4[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
