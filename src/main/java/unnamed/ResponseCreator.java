package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's fields; the loop stops once the data position reaches it.
        int validateObjectHeader = ok4.A(parcel);
        bg4 nested = null;
        int[] firstArray = null;
        int[] secondArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ok4.s(parcel);
            // Fields may arrive in any order. A repeated id overwrites the earlier value, and
            // unknown ids go to ok4.z.
            switch (ok4.k(readHeader)) {
                case 1:
                    nested = (bg4) ok4.e(parcel, readHeader, bg4.CREATOR);
                    continue;
                case 2:
                    firstFlag = ok4.l(parcel, readHeader);
                    continue;
                case 3:
                    secondFlag = ok4.l(parcel, readHeader);
                    continue;
                case 4:
                    firstArray = ok4.c(parcel, readHeader);
                    continue;
                case 5:
                    intValue = ok4.u(parcel, readHeader);
                    continue;
                case 6:
                    secondArray = ok4.c(parcel, readHeader);
                    continue;
                default:
                    ok4.z(parcel, readHeader);
                    continue;
            }
        }
        ok4.j(parcel, validateObjectHeader);
        // Fields never read keep null, false or 0. Ids 1 to 6 match the argument order.
        return new jj0(nested, firstFlag, secondFlag, firstArray, intValue, secondArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new jj0[i];
    }
}
