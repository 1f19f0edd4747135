// Stand-in for the SafeParcelable creator of TimedSequenceInfo (obfuscated, not served): reads fields 1
// to 3 as TimedSequenceInfo writes them.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator<TimedSequenceInfo> {
    @Override
    public TimedSequenceInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0;
        int sequence = 0;
        long expiry = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    sequence = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    expiry = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TimedSequenceInfo(timestamp, sequence, expiry);
    }

    @Override
    public TimedSequenceInfo[] newArray(int size) {
        return new TimedSequenceInfo[size];
    }
}
