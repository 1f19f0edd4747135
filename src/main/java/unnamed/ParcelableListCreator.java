/*
 * Rebuilds a ParcelableList from a parcel in SafeParcel format. It reads the object header to
 * learn where the object ends, walks the field headers up to that point, and reads field 1 as a
 * typed list of ParcelableListItem.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 holds the item list; any other field is skipped.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears more than once, the last copy wins; if it never appears, the
                // list stays null and the ParcelableList is built with null.
                arrayList = SafeParcelReader.createTypedList(parcel, header, ParcelableListItem.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableList(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableList[i];
    }
}
