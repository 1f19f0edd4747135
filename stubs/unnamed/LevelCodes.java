// Stand-in for the enum mapping protobuf-lite generates for ProtoRecord's level field: the stored number,
// or 0 for a number below the known range (ProtoRecord then uses its default).
package unnamed;

public final class LevelCodes {
    private LevelCodes() {
    }

    public static int fromNumber(int number) {
        return number < 0 ? 0 : number + 1;
    }
}
