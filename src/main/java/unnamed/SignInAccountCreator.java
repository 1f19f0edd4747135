package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a SignInAccountRequest from a SafeParcelable-layout parcel, reading fields until the
 * end offset from the object header. Field 1 fills i2, 2 the Account, 3 i, and 4 the
 * GoogleSignInAccount; unknown ids are skipped and missing ones stay 0 or null. Field 1's value is
 * passed as the first constructor argument, ahead of the account.
 */
public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                } else if (fieldId == 3) {
                    i = SafeParcelReader.readInt(parcel, header);
                } else if (fieldId != 4) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                }
            } else {
                i2 = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInAccountRequest(i2, account, i, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccountRequest[i];
    }
}
