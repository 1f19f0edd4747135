// Stand-in for kotlinx.serialization's CompositeDecoder (obfuscated mg0, not served): the element
// decoders the unsigned-array serializers use.
package unnamed;

public interface mg0 {
    /** Decodes one primitive element. */
    interface InlineDecoder {
        short decodeShort();

        long decodeLong();
    }

    InlineDecoder decodeInlineElement(TypeDescriptor descriptor, int index);
}
