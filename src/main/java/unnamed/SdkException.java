/*
 * Checked exception carrying only a message string, with no cause.
 */
package unnamed;

public final class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }
}
