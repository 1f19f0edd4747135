// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// EllipticCurves: the NIST curves and the conversions between DER and IEEE P1363 ECDSA signatures.
package unnamed;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

public final class EcUtil {
    private EcUtil() {
    }

    public enum CurveType {
        NIST_P256("secp256r1"), NIST_P384("secp384r1"), NIST_P521("secp521r1");

        final String stdName;

        CurveType(String stdName) {
            this.stdName = stdName;
        }
    }

    public enum SignatureEncoding implements EllipticCurveUtil.Encoding {
        IEEE_P1363, DER
    }

    public static ECParameterSpec getCurveSpec(CurveType curve) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(curve.stdName));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            // Tink's getCurveSpec declares a checked exception; here a provider failure comes out
            // unchecked as IllegalStateException.
            throw new IllegalStateException("curve not supported: " + curve, e);
        }
    }

    /** The size of a field element, in bytes. */
    public static int getFieldSize(EllipticCurve curve) {
        return (curve.getField().getFieldSize() + 7) / 8;
    }

    /** An IEEE P1363 signature (r || s) as DER. */
    public static byte[] convertToDer(byte[] ieee) {
        // Tink rejects an empty, odd-length or over-long input with GeneralSecurityException; no
        // length check is made here.
        int half = ieee.length / 2;
        byte[] r = new BigInteger(1, Arrays.copyOfRange(ieee, 0, half)).toByteArray();
        byte[] s = new BigInteger(1, Arrays.copyOfRange(ieee, half, ieee.length)).toByteArray();
        int sequenceLength = 2 + r.length + 2 + s.length;
        byte[] lengthBytes = derLength(sequenceLength);
        byte[] der = new byte[1 + lengthBytes.length + sequenceLength];
        int i = 0;
        der[i++] = 0x30;
        System.arraycopy(lengthBytes, 0, der, i, lengthBytes.length);
        i += lengthBytes.length;
        der[i++] = 0x02;
        der[i++] = (byte) r.length;
        System.arraycopy(r, 0, der, i, r.length);
        i += r.length;
        der[i++] = 0x02;
        der[i++] = (byte) s.length;
        System.arraycopy(s, 0, der, i, s.length);
        return der;
    }

    private static byte[] derLength(int length) {
        return length < 128 ? new byte[]{(byte) length} : new byte[]{(byte) 0x81, (byte) length};
    }

    /** Whether the bytes are a well-formed DER ECDSA signature: SEQUENCE { INTEGER r, INTEGER s }. */
    public static boolean isValidDer(byte[] sig) {
        if (sig.length < 8 || sig[0] != 0x30) {
            return false;
        }
        int position = 1;
        int length = sig[position++] & 0xff;
        if (length == 0x81) {
            length = sig[position++] & 0xff;
            if (length < 128) {
                return false;
            }
        } else if (length > 127) {
            return false;
        }
        if (length != sig.length - position) {
            return false;
        }
        for (int n = 0; n < 2; n++) {
            if (position + 2 > sig.length || sig[position] != 0x02) {
                return false;
            }
            int intLength = sig[position + 1] & 0xff;
            position += 2;
            if (intLength == 0 || intLength > 127 || position + intLength > sig.length) {
                return false;
            }
            if ((sig[position] & 0x80) != 0) {
                return false;
            }
            if (intLength > 1 && sig[position] == 0 && (sig[position + 1] & 0x80) == 0) {
                return false;
            }
            position += intLength;
        }
        return position == sig.length;
    }
}
