package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        NestedParcelData nested = null;
        int code = 0;
        // Fields are read up to the end offset from the object header. Unknown ids are skipped, so
        // the loop always advances. An absent field keeps its default: code stays 0 and nested
        // stays null.
        int end = ParcelReader.readObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeaderField(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1: {
                    code = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    nested = (NestedParcelData)ParcelReader.readParcelable(parcel, header, NestedParcelData.CREATOR);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new ParcelData(code, nested);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Holds only nulls until the caller fills the slots.
        return new ParcelData[size];
    }
}
