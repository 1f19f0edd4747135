// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// PrimitiveKind; i is STRING and a its kind value.
package unnamed;

public final class b14 {
    public static final b14 i = new b14("STRING");

    public final Object a;

    private b14(String kind) {
        this.a = kind;
    }
}
