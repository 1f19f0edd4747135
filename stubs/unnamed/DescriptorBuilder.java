// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the name PairSerializer uses:
// the same builder as SerialDescriptorBuilder, with element(...) as the copy calls it (Kotlin's $default
// form: annotations, optional flag, default mask, marker).
package unnamed;

import java.util.List;

public class DescriptorBuilder extends ClassBuilder {
    public DescriptorBuilder(String serialName) {
        super(serialName);
    }

    public static void addElement(DescriptorBuilder builder, String name, TypeDescriptor descriptor, List annotations,
            boolean optional, int defaultsMask, Object marker) {
        builder.element(name, descriptor, (defaultsMask & 4) != 0 ? null : annotations, (defaultsMask & 8) == 0 && optional);
    }
}
