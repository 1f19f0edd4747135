/*
 * Rebuilds LabelValue objects from SafeParcelable-encoded parcels. Fields are read up to the end
 * position returned by validateObjectHeader: id 1 is the label string, id 2 the int value, and any
 * other id is skipped. Fields may therefore arrive in any order, and unknown ones are tolerated. A
 * field absent from the parcel leaves label null or value 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String label = null;
        while (parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new LabelValue(label, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a LabelValue array so Parcel can unpack arrays of this type.
        return new LabelValue[i];
    }
}
