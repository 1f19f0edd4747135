// Stand-in for Play services' sign-in request SafeParcelable (SignInRequest, obfuscated, not served): a
// version (field 1) and the account request (field 2).
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SignInRequestData extends AbstractSafeParcelable {
    public final int versionCode;
    public final SignInAccountRequest accountRequest;

    public SignInRequestData(int versionCode, SignInAccountRequest accountRequest) {
        this.versionCode = versionCode;
        this.accountRequest = accountRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, accountRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
