// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// Encoder.
package unnamed;

public interface sc1 {
    void encodeString(String value);

    void encodeLong(long value);

    void encodeDouble(double value);

    void encodeBoolean(boolean value);

    /** The encoder of an inline value of the given descriptor. */
    sc1 encodeInline(TypeDescriptor descriptor);
}
