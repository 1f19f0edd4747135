// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// EllipticCurves as the signer names it.
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;

public final class EllipticCurveUtil {
    private EllipticCurveUtil() {
    }

    /** A signature encoding; EcUtil.SignatureEncoding's values are Encodings. */
    public interface Encoding {
        Encoding IEEE_P1363 = EcUtil.SignatureEncoding.IEEE_P1363;
        Encoding DER = EcUtil.SignatureEncoding.DER;
    }

    public static ECParameterSpec getCurveSpec(EcUtil.CurveType curve) {
        return EcUtil.getCurveSpec(curve);
    }

    public static int fieldSizeInBytes(EllipticCurve curve) {
        return EcUtil.getFieldSize(curve);
    }

    /** A DER signature as IEEE P1363 (r || s), each half ieeeLength / 2 bytes. */
    public static byte[] derToIeee(byte[] der, int ieeeLength) {
        if (!EcUtil.isValidDer(der)) {
            throw new IllegalArgumentException("Invalid DER encoding");
        }
        int position = (der[1] & 0xff) == 0x81 ? 3 : 2;
        byte[] ieee = new byte[ieeeLength];
        int half = ieeeLength / 2;
        for (int n = 0; n < 2; n++) {
            int intLength = der[position + 1] & 0xff;
            position += 2;
            byte[] magnitude = new BigInteger(1, java.util.Arrays.copyOfRange(der, position, position + intLength)).toByteArray();
            int start = magnitude.length > half ? magnitude.length - half : 0;
            int length = magnitude.length - start;
            System.arraycopy(magnitude, start, ieee, n * half + (half - length), length);
            position += intLength;
        }
        return ieee;
    }
}
