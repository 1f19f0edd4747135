// Stand-in for a Play services SafeParcelable value (obfuscated, not served) that ParcelDataCreator
// reads: a code (field 1) and a nested value (field 2).
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ParcelData extends AbstractSafeParcelable {
    public final int code;
    public final NestedParcelData nested;

    public ParcelData(int code, NestedParcelData nested) {
        this.code = code;
        this.nested = nested;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeParcelable(parcel, 2, nested, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
