/*
 * MessageException subclass that only passes its message up to the superclass. Its distinct type
 * lets callers catch this case on its own.
 */
package unnamed;

public final class NonNullException extends MessageException {
    public NonNullException(final String s) {
        super(s);
    }
}
