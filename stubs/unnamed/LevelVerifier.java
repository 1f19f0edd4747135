// Stand-in for the enum verifier protobuf-lite generates for ProtoRecord's level field: any number is
// accepted here (LevelCodes maps unknown numbers).
package unnamed;

public final class LevelVerifier {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    private LevelVerifier() {
    }

    public boolean isInRange(int number) {
        return number >= 0;
    }
}
