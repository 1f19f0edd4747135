// Stand-in for kotlinx.serialization's StructureKind (not served): the kinds ObjectSerializer and
// SerialDescriptors use.
package unnamed;

public final class StructureKinds {
    private StructureKinds() {
    }

    public static final class Structure {
        public static final SerialKind CLASS = new SerialKind("CLASS");
        public static final SerialKind OBJECT = new SerialKind("OBJECT");

        private Structure() {
        }
    }
}
