// Stand-in for kotlinx.serialization's CompositeEncoder under its obfuscated name (ng0, not served): the
// element encoders the unsigned-array serializers use.
package unnamed;

public interface ng0 {
    /** Encodes one primitive element. */
    interface InlineEncoder {
        void encodeShort(short value);

        void encodeLong(long value);
    }

    InlineEncoder encodeInlineElement(TypeDescriptor descriptor, int index);
}
