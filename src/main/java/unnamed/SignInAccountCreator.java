package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                } else if (fieldId == 3) {
                    i = ParcelReader.readInt(parcel, header);
                } else if (fieldId != 4) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                }
            } else {
                i2 = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInAccountRequest(i2, account, i, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccountRequest[i];
    }
}
