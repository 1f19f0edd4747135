/*
 * Checked exception that carries only a detail message.
 */
package unnamed;

public final class AuthException extends Exception {
    public AuthException(String str) {
        super(str);
    }
}
