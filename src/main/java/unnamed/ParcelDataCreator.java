/*
 * Parcelable.Creator that reads a ParcelData in SafeParcel format, where field 1 is an int code
 * and field 2 is a NestedParcelData. A field that is absent keeps its default of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        NestedParcelData nested = null;
        int code = 0;
        // Returns the parcel position where this object's data ends, and the loop reads field
        // headers until it gets there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If a field id appears twice, the last value read wins.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    nested = (NestedParcelData)SafeParcelReader.createParcelable(parcel, header, NestedParcelData.CREATOR);
                    break;
                }
                default: {
                    // Unknown field ids are skipped by their encoded length, so extra fields from
                    // a writer do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Checks that reading stopped exactly at end and fails if the fields overran the object's
        // data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelData(code, nested);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size filled with nulls.
        return new ParcelData[size];
    }
}
