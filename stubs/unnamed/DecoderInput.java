// Stand-in for kotlinx.serialization's Decoder (not served): opens a structure to read.
package unnamed;

public interface DecoderInput {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);
}
