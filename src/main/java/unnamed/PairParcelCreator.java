/*
 * Rebuilds a SerializedPair from a SafeParcel-encoded Parcel. The object header gives the position
 * where the object ends, and the loop reads field headers up to that point. Fields 1 and 2 are
 * read as ints, fields 3 and 4 as longs, and unknown ids are skipped, so any absent field keeps
 * its default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long readLongField;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for missing fields: 1 for both ints and -1 for both longs.
        long j = -1;
        int readIntField = 1;
        int readIntField2 = 1;
        long j2 = -1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    readIntField = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    readIntField2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    j2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    readLongField = SafeParcelReader.readLong(parcel, readHeader);
                    j = readLongField;
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading finished exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field order, with field 3 third and field 4 fourth, even though j is
        // declared first.
        return new SerializedPair(readIntField, readIntField2, j2, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SerializedPair[i];
    }
}
