// Stand-in for kotlinx.serialization's SerialDescriptor (not served): the shape of a serialized type.
// It is a TypeDescriptor, the name other copies use for the same thing.
package unnamed;

import java.util.List;

public interface SerialDescriptor extends TypeDescriptor {
    @Override
    String getSerialName();

    SerialKind getKind();

    boolean isNullable();

    boolean isInline();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getAnnotations();

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    /** The Kotlin default-method bodies, as Java sees them. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isNullable(SerialDescriptor descriptor) {
            return false;
        }

        public static boolean isInline(SerialDescriptor descriptor) {
            return false;
        }
    }
}
