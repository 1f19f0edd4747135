// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// SerialDescriptor.
package unnamed;

public interface ns4 extends TypeDescriptor {
    String getSerialName();
}
