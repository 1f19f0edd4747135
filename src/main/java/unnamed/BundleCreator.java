/*
 * Parcelable creator that reads one length-delimited object from a Parcel, keeps the Bundle stored
 * in field 1, skips every other field, checks that reading stopped at the object's end, and wraps
 * the result in a ParcelableBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            }
            else {
                // If field 1 appears more than once the last one wins; if it never appears, the
                // wrapper gets null.
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableBundle(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBundle[size];
    }

}
