// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// Float's companion object, the key of the float serializer.
package unnamed;

public final class FloatCompanion {
    public static final FloatCompanion INSTANCE = new FloatCompanion();

    private FloatCompanion() {
    }
}
