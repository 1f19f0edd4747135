// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served) (obfuscated lm8): GeneratedMessageLite.Builder
// with the message in b; r() copies it before the first change.
package unnamed;

public abstract class lm8 {
    private final Object defaultInstance;
    public Object b;

    public lm8(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.b = defaultInstance;
    }

    /** Copy on write. */
    public final void r() {
        if (b == defaultInstance && b instanceof ItemList) {
            b = ((ItemList) b).copy();
        }
    }
}
