package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields until the object's end offset. The list stays null if field 1 is absent,
        // and a repeated field 1 replaces the earlier list.
        int end = ParcelReader.readObjectEnd(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field 1 holds the item list; any other field is skipped.
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                arrayList = ParcelReader.createTypedList(parcel, header, ParcelableListItem.CREATOR);
            }
        }
        // Runs after the loop, so every skipped or read field has already moved the position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableList(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableList[i];
    }
}
