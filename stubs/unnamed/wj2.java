// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// JsonPrimitive: its content, the inline type it is coerced to (or null), and whether it is a string.
package unnamed;

public abstract class wj2 extends bj2 {
    /** The content. */
    public abstract String a();

    /** The descriptor of the inline type to encode it as, or null. */
    public ns4 b() {
        return null;
    }

    /** Whether the content is a quoted string. */
    public abstract boolean c();

    @Override
    public String toString() {
        return c() ? '"' + a() + '"' : a();
    }
}
