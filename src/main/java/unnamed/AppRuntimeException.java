/*
 * Unchecked exception with no message or cause; only its type carries meaning.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
    }
}
