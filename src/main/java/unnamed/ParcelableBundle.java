/*
 * Wraps a Bundle so it can be written to a Parcel in SafeParcelable form. writeToParcel opens an
 * object header, writes the bundle as field 1, then closes the header. Reading back goes through
 * BundleCreator via CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleCreator();
    public final Bundle extras;

    public ParcelableBundle(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = this.extras;
        // The header position returned here must be passed to finishObjectHeader so the object's
        // written length can be recorded.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
