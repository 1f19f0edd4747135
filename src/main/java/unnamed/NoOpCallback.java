/*
 * Empty implementation of v34 with no state and only a no-argument constructor.
 */
package unnamed;

public final class NoOpCallback implements v34 {
    public NoOpCallback() {
    }
}
