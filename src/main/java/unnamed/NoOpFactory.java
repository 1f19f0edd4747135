/*
 * Factory that reports no class as supported; calling create anyway throws IllegalStateException.
 */
package unnamed;

public final class NoOpFactory implements TypeInfoFactory {
    @Override
    public final TypeInfo create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class cls) {
        return false;
    }
}
