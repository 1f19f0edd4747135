/*
 * Parcelable result carrying only a Status, which is written as field 1 of a SafeParcel object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationResult2 extends AbstractSafeParcelable implements Result {
    /**
     * Reading back from a parcel is done by the ComponentScope creator.
     */
    public static final Parcelable.Creator<LocationResult2> CREATOR = new ComponentScope();
    /**
     * Shared instance whose status is RESULT_SUCCESS.
     */
    public static final LocationResult2 EMPTY = new LocationResult2(Status.RESULT_SUCCESS);
    public final Status status;

    public LocationResult2(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs in order to
        // fill in the object's length. With writeNull false, a null status writes no field 1.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
