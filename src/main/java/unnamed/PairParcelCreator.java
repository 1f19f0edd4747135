package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long readLongField;
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        long j = -1;
        int readIntField = 1;
        int readIntField2 = 1;
        long j2 = -1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    readIntField = ParcelReader.readIntField(parcel, readHeader);
                    break;
                case 2:
                    readIntField2 = ParcelReader.readIntField(parcel, readHeader);
                    break;
                case 3:
                    j2 = ParcelReader.readLongField(parcel, readHeader);
                    break;
                case 4:
                    readLongField = ParcelReader.readLongField(parcel, readHeader);
                    j = readLongField;
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
        return new SerializedPair(readIntField, readIntField2, j2, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SerializedPair[i];
    }
}
