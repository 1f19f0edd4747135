// Stand-in for a Play services SafeParcelable value (obfuscated, not served) listed in ParcelableList. Its
// fields are not known from the copies; it parcels as an empty object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ParcelableListItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableListItem> CREATOR = new Parcelable.Creator<ParcelableListItem>() {
        @Override
        public ParcelableListItem createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ParcelableListItem();
        }

        @Override
        public ParcelableListItem[] newArray(int size) {
            return new ParcelableListItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
