/*
 * Singleton serializer for wj2 values under a descriptor named
 * kotlinx.serialization.json.JsonLiteral. serialize casts its argument and hands off to
 * encodeValue. deserialize reads one whole element through mj2.d(decoder).readElement and returns
 * it only when it is a wj2. Otherwise it throws what rj2.f builds, with a message that names the
 * element's actual class.
 */
package unnamed;

public final class JsonLiteralSerializer implements em2 {

    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final ns4 descriptor = vs4.c("kotlinx.serialization.json.JsonLiteral", b14.i.a);

    @Override
    public ns4 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(sc1 encoder, Object value) {
        encodeValue(encoder, (wj2) value);
    }

    @Override
    public wj2 deserialize(zy0 decoder) {
        bj2 element = mj2.d(decoder).readElement();
        if(element instanceof wj2) {
            return (wj2) element;
        }
        else {
            throw rj2.f(
                    -1,
                    "Unexpected JSON element, expected JsonLiteral, had " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(element.getClass()),
                    element.toString());
        }
    }

    /**
     * Writes the literal as a string, then as the narrowest matching number or boolean,
     * falling back to a string.
     */
    public void encodeValue(final sc1 encoder, final wj2 value) {
        mj2.c(encoder);
        if(value.c()) {
            encoder.encodeString(value.a());
            return;
        }
        if(value.b() != null) {
            encoder.encodeInline(value.b()).encodeString(value.a());
            return;
        }
        // Whole numbers are tried before doubles, so "42" is written with encodeLong(42), not as
        // 42.0.
        Number long0 = kotlin.text.StringsKt.toLongOrNull(value.a());
        if(long0 != null) {
            encoder.encodeLong(long0.longValue());
            return;
        }
        uj5 uLongOrNull = mk5.h(value.a());
        if(uLongOrNull != null) {
            long v = uLongOrNull.g();
            encoder.encodeInline(s20.G(uj5.b).getDescriptor())
                    .encodeLong(v);
            return;
        }
        Number double0 = kotlin.text.StringsKt.toDoubleOrNull(value.a());
        if(double0 != null) {
            encoder.encodeDouble(double0.doubleValue());
            return;
        }
        // Only the exact words "true" and "false" pass, so "TRUE" is never written as a boolean
        // here.
        Boolean boolean0 = kotlin.text.StringsKt.toBooleanStrictOrNull(value.a());
        if(boolean0 != null) {
            encoder.encodeBoolean(boolean0);
            return;
        }
        // Text that no parser accepted is still written, as a string.
        encoder.encodeString(value.a());
    }
}
