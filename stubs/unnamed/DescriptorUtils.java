// Stand-in for kotlinx.serialization's compactArray (internal, not served): a list of descriptors as an
// array. Descriptors of the copies that only know TypeDescriptor are wrapped as element-less
// SerialDescriptors under their own name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DescriptorUtils {
    private static final SerialDescriptor[] EMPTY = new SerialDescriptor[0];

    private DescriptorUtils() {
    }

    public static SerialDescriptor[] toArray(List descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            return EMPTY;
        }
        SerialDescriptor[] result = new SerialDescriptor[descriptors.size()];
        for (int i = 0; i < result.length; i++) {
            Object item = descriptors.get(i);
            // Unlike compactArray, which only copies SerialDescriptors to an array, a
            // TypeDescriptor item is wrapped here, and an item of any other type throws
            // ClassCastException.
            result[i] = item instanceof SerialDescriptor ? (SerialDescriptor) item : new Wrapped((TypeDescriptor) item);
        }
        return result;
    }

    private static final class Wrapped implements SerialDescriptor {
        private final TypeDescriptor descriptor;

        Wrapped(TypeDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override public String getSerialName() { return descriptor.getSerialName(); }
        @Override public SerialKind getKind() { return StructureKinds.Structure.CLASS; }
        @Override public boolean isNullable() { return false; }
        @Override public boolean isInline() { return false; }
        @Override public int getElementsCount() { return 0; }
        @Override public String getElementName(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
        /**
         * -3 is CompositeDecoder.UNKNOWN_NAME, so every name reads as unknown.
         */
        @Override public int getElementIndex(String name) { return -3; }
        @Override public List getAnnotations() { return Collections.emptyList(); }
        @Override public List getElementAnnotations(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
        @Override public SerialDescriptor getElementDescriptor(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
        @Override public boolean isElementOptional(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
        @Override public String toString() { return descriptor.toString(); }
    }
}
