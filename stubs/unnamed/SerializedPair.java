// Stand-in for a Play services SafeParcelable value (obfuscated, not served) that PairParcelCreator
// reads: two ints and two longs, fields 1 to 4.
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SerializedPair extends AbstractSafeParcelable {
    public final int first;
    public final int second;
    public final long third;
    public final long fourth;

    public SerializedPair(int first, int second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeLong(parcel, 3, third);
        SafeParcelWriter.writeLong(parcel, 4, fourth);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
