/*
 * Builds a jj0 from a parcel in SafeParcelable layout by reading tagged fields until the end
 * offset given by the object header. Six field ids are recognized. A field absent from the parcel
 * keeps its default: null for the nested bg4 and both int arrays, false for the flags and 0 for
 * the int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads this object's header and returns the offset where its data
        // ends, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        bg4 nested = null;
        int[] firstArray = null;
        int[] secondArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order. A repeated id overwrites the earlier value, and
            // unknown ids go to SafeParcelReader.skipUnknownField.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    nested = (bg4) SafeParcelReader.createParcelable(parcel, readHeader, bg4.CREATOR);
                    continue;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 4:
                    firstArray = SafeParcelReader.createIntArray(parcel, readHeader);
                    continue;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                case 6:
                    secondArray = SafeParcelReader.createIntArray(parcel, readHeader);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // Fails unless the read position sits exactly on that end offset, so a parcel whose fields
        // do not line up with the header is rejected.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow field ids 1 to 6 in order.
        return new jj0(nested, firstFlag, secondFlag, firstArray, intValue, secondArray);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new jj0[i];
    }
}
