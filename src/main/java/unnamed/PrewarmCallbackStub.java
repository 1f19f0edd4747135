/*
 * Binder callback stub that handles only transaction code 1 and returns false for any other code.
 * It reads an optional Bundle and, when nothing in the parcel is left unread, runs the detach path
 * below if owner.a is set.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PrewarmCallbackStub extends BinderStub {
    public PrewarmCallbackStub() {
        super("com.google.android.play.core.prewarm.protocol.IPrewarmServiceCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        int flag = ParcelReader.FLAG;
        // A leading int of 0 means no Bundle follows, and the result is null.
        Bundle bundle = (Bundle) (parcel.readInt() == 0 ? null : creator.createFromParcel(parcel));
        int dataAvail = parcel.dataAvail();
        // Leftover bytes make the call throw BadParcelableException instead of detaching.
        if (dataAvail <= 0) {
            ads_mobile_sdk.tl2 owner = ((ads_mobile_sdk.sl2) this).a;
            if (owner.a != null) {
                ads_mobile_sdk.tl2.c.a("detach");
                ads_mobile_sdk.k33 connection = owner.a;
                connection.getClass();
                connection.b(new ads_mobile_sdk.f33(connection));
            }
            return true;
        }
        throw new BadParcelableException(StringAppender.appendInt("Parcel data not fully consumed, unread size: ", dataAvail));
    }
}
