/*
 * Computes a lowercase hex digest of a file's contents, with an optional salt appended after the
 * contents, and converts digest bytes to hex text. fileHash passes a null salt to fileDigest,
 * which streams the file into a MessageDigest and hands the result to toHexString. Every failure
 * path returns an empty string instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.oty.sya;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public abstract class FileHashUtil {
  public static String fileHash(File file) {
    return fileDigest(file, null);
  }

  // Digests the file contents, optionally followed by the salt bytes; returns "" on any failure.
  public static String fileDigest(File file, String salt) {
    // Directories and missing paths fail isFile, so they return "" without opening anything.
    if (!file.isFile()) {
      return "";
    }
    byte[] buffer = new byte[1024];
    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("");
      BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
      while (true) {
        // Reads up to 1024 bytes per pass and digests only the len bytes actually read, so a short
        // final chunk does not pick up leftover buffer contents.
        int len = bis.read(buffer, 0, 1024);
        if (len == -1) {
          break;
        }
        digest.update(buffer, 0, len);
      }
      // A null or empty salt leaves the content digest unchanged; getBytes uses the platform
      // default charset.
      if (!TextUtils.isEmpty(salt)) {
        digest.update(salt.getBytes());
      }
      bis.close();
    } catch (Exception e) {
      sya.ycx(e, "", "", "", 858);
      return "";
    }
    return toHexString(digest.digest());
  }

  public static String toHexString(byte[] bytes) {
    // Null or zero-length input gives "".
    if (bytes != null && bytes.length > 0) {
      char[] arr = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
      char[] chars = new char[bytes.length * 2];
      int ci = 0;
      int n = bytes.length;

      for (int i = 0; i < n; ++i) {
        byte b = bytes[i];
        int next = ci + 1;
        // Each byte becomes two chars, high nibble first. For byte 0xAB, the int -85 shifted
        // unsigned by 4 and masked gives 10 ('a'), and b & 15 gives 11 ('b'), so the output is
        // twice the input length.
        chars[ci] = arr[b >>> 4 & 15];
        ci = next + 1;
        chars[next] = arr[b & 15];
      }

      return new String(chars);
    } else {
      return "";
    }
  }
}
