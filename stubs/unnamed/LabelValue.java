// Stand-in for a Play services SafeParcelable value (obfuscated, not served) that ValueCreator reads: a
// label (field 1) and a value (field 2).
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class LabelValue extends AbstractSafeParcelable {
    public final String label;
    public final int value;

    public LabelValue(String label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, label, false);
        SafeParcelWriter.writeInt(parcel, 2, value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
