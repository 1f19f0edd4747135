// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the name ObjectSerializer uses:
// the same builder as SerialDescriptorBuilder.
package unnamed;

public class ClassBuilder extends SerialDescriptorBuilder {
    public ClassBuilder(String serialName) {
        super(serialName);
    }
}
