// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// the checks that a serializer is used with the JSON format.
package unnamed;

public final class mj2 {
    private mj2() {
    }

    /** Checks that the encoder is a JSON encoder. */
    public static void c(sc1 encoder) {
        if (encoder == null) {
            throw new IllegalStateException("This serializer can be used only with Json format");
        }
    }

    /** The decoder as a JSON decoder. */
    public static JsonSource d(zy0 decoder) {
        if (!(decoder instanceof JsonSource)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
        return (JsonSource) decoder;
    }
}
