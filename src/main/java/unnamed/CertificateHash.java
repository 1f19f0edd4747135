/*
 * Base for holders of certificate bytes that compare equal to any CertificateInfo with the same
 * hash and bytes. The constructor fixes the hash from a 25-byte array, and getHash and hashCode
 * both return it. equals checks that hash first, and only then fetches and unwraps the other
 * side's bytes through getBytesWrapper to compare them with getCertificateBytes.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends CertificateStub {
    public final int certificateHash;

    public CertificateHash(byte[] bytes) {
        // Rejects any array that is not exactly 25 bytes long.
        Preconditions.checkArgument(bytes.length == 25);
        this.certificateHash = Arrays.hashCode(bytes);
    }

    public static byte[] stringToBytes(String string) {
        try {
            // ISO-8859-1 maps each char to one byte, so a 25-char string yields the 25 bytes the
            // constructor requires.
            return string.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            Errors.throwWithMessage("", e);
            return null;
        }
    }

    @Override
    public final IObjectWrapper getBytesWrapper() {
        return ObjectWrapper.wrap(getCertificateBytes());
    }

    @Override
    public final int getHash() {
        return this.certificateHash;
    }

    /**
     * Must return the same bytes that were hashed in the constructor, or equals and hashCode
     * disagree.
     */
    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CertificateInfo)) {
            return false;
        }
        try {
            CertificateInfo info = (CertificateInfo) o;
            if (info.getHash() != this.certificateHash) {
                return false;
            }
            IObjectWrapper wrapped = info.getBytesWrapper();
            if (wrapped != null) {
                return Arrays.equals(getCertificateBytes(), (byte[]) ObjectWrapper.unwrap(wrapped));
            }
            return false;
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.certificateHash;
    }
}
