// Stand-in for kotlinx.serialization's Encoder (not served): opens a structure to write.
package unnamed;

public interface EncoderOutput {
    CompositeEncoder beginStructure(SerialDescriptor descriptor);
}
