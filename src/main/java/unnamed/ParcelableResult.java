/*
 * Immutable result of an int code plus payload and extras parcelables, written in the SafeParcel
 * format as fields 1, 2 and 3; CREATOR is the creator Android uses to rebuild it from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holding a code, a payload and extras, written as fields 1 to 3.
 */
public final class ParcelableResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();

    public final int code;
    public final Payload payload;
    public final Extras extras;

    public ParcelableResult(int code, Payload payload, Extras extras) {
        this.code = code;
        this.payload = payload;
        this.extras = extras;
    }

    public final Payload getPayload() {
        return payload;
    }

    public final Extras getExtras() {
        return extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader, which fills in
        // the written length, so all field writes stay between the two calls; the false arguments
        // mean a null payload or extras is simply left out.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, extras, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
