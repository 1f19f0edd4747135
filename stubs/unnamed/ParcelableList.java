// Stand-in for a Play services SafeParcelable value (obfuscated, not served) that ParcelableListCreator
// reads: a list of items (field 1).
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class ParcelableList extends AbstractSafeParcelable {
    public final List<ParcelableListItem> items;

    public ParcelableList(List<ParcelableListItem> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
