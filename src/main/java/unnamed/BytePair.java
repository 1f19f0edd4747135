/*
 * Abstract value holding two byte arrays. Callers get a Builder from builder(), which is a
 * BytePairValue.Builder, set each array and call build().
 */
package unnamed;

public abstract class BytePair {
    public static abstract class Builder {
        public abstract BytePair build();

        public abstract Builder setFirstBytes(byte[] bytes);

        public abstract Builder setSecondBytes(byte[] bytes);
    }

    public static Builder builder() {
        return new BytePairValue.Builder();
    }

    public abstract byte[] getFirstBytes();

    public abstract byte[] getSecondBytes();
}
