/*
 * Immutable values serialized through the safe-parcel format; the static creator rebuilds them
 * from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable value holding a timestamp, a sequence number and an expiry time,
 * written as fields 1 to 3.
 */
public final class TimedSequenceInfo extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<TimedSequenceInfo> CREATOR = new ParcelCreator();

    public final long timestampMillis;
    public final int sequenceNumber;
    public final long expiryMillis;

    public TimedSequenceInfo(long timestampMillis, int sequenceNumber, long expiryMillis) {
        this.timestampMillis = timestampMillis;
        this.sequenceNumber = sequenceNumber;
        this.expiryMillis = expiryMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        long timestamp = this.timestampMillis;
        // The returned position marks a reserved header that finishObjectHeader later fills with
        // the object's length, so all field writes must fall between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, timestamp);
        SafeParcelWriter.writeInt(parcel, 2, this.sequenceNumber);
        SafeParcelWriter.writeLong(parcel, 3, this.expiryMillis);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
