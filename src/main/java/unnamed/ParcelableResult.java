package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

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
        int beginObjectHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, code);
        ParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, extras, flags, false);
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }
}
