// Stand-in for the AutoValue class generated for Tink's BytePair (not served): the two arrays, set
// through its builder.
package unnamed;

/**
 * Holds two byte arrays set through its builder, which rejects a null at once in each setter and,
 * on build, names every property still unset.
 */
public final class BytePairValue extends BytePair {
    private final byte[] firstBytes;
    private final byte[] secondBytes;

    BytePairValue(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public byte[] getFirstBytes() {
        return firstBytes;
    }

    @Override
    public byte[] getSecondBytes() {
        return secondBytes;
    }

    public static final class Builder extends BytePair.Builder {
        private byte[] firstBytes;
        private byte[] secondBytes;

        @Override
        public BytePair build() {
            if (firstBytes == null || secondBytes == null) {
                throw new IllegalStateException("Missing required properties:"
                        + (firstBytes == null ? " firstBytes" : "") + (secondBytes == null ? " secondBytes" : ""));
            }
            return new BytePairValue(firstBytes, secondBytes);
        }

        @Override
        public BytePair.Builder setFirstBytes(byte[] bytes) {
            if (bytes == null) {
                throw new NullPointerException("Null firstBytes");
            }
            firstBytes = bytes;
            return this;
        }

        @Override
        public BytePair.Builder setSecondBytes(byte[] bytes) {
            if (bytes == null) {
                throw new NullPointerException("Null secondBytes");
            }
            secondBytes = bytes;
            return this;
        }
    }
}
