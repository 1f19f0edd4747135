/*
 * Computes a 64-bit hash of a string or byte array from the first eight bytes of its MD5 digest.
 * One MessageDigest is shared and locked during use. It returns 0 when MD5 is unavailable or the
 * input is null or empty.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestUtils {
    public static final String TAG = HashLogSource.class.getSimpleName();
    public static final MessageDigest MD5_DIGEST = createMd5Digest();

    public static MessageDigest createMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable(TAG, 3)) {
                Log.d(TAG, "Error while instantiating messageDigest", e);
            }
            return null;
        }
    }

    public static long hashString(String input) {
        if (MD5_DIGEST == null || input == null || input.isEmpty()) {
            return 0;
        }
        // UTF-8 bytes make the hash independent of the platform's default charset.
        return hashBytes(input.getBytes(StandardCharsets.UTF_8));
    }

    public static long hashBytes(byte[] input) {
        MessageDigest messageDigest = MD5_DIGEST;
        if (messageDigest == null || input == null || input.length == 0) {
            return 0;
        }
        // The shared digest keeps internal state, so concurrent callers must not interleave.
        // digest() also resets it for the next call.
        synchronized (messageDigest) {
            // getLong reads the first eight digest bytes in big-endian order. A real input could
            // also hash to 0, the same value returned for empty input.
            return ByteBuffer.wrap(messageDigest.digest(input)).getLong();
        }
    }
}
