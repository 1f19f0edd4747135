// Stand-in for kotlinx.serialization's hashCodeImpl (internal, not served): a descriptor's hash from its
// name, type parameters and its elements' names and kinds.
package unnamed;

import java.util.Arrays;

public final class GeneratedSerialDescriptorHelper {
    private GeneratedSerialDescriptorHelper() {
    }

    public static int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int namesHash = 1;
        int kindHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            String name = element.getSerialName();
            SerialKind kind = element.getKind();
            namesHash = 31 * namesHash + (name == null ? 0 : name.hashCode());
            kindHash = 31 * kindHash + (kind == null ? 0 : kind.hashCode());
        }
        result = 31 * result + namesHash;
        result = 31 * result + kindHash;
        return result;
    }
}
