// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor (not served): a named primitive with no
// elements.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NamedKindDescriptor implements SerialDescriptor {
    private final String serialName;
    private final DescriptorKind kind;

    public NamedKindDescriptor(String serialName, DescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override public String getSerialName() { return serialName; }
    @Override public SerialKind getKind() { return kind; }
    @Override public boolean isNullable() { return false; }
    @Override public boolean isInline() { return false; }
    @Override public int getElementsCount() { return 0; }
    @Override public String getElementName(int index) { throw new IllegalStateException("Primitive descriptor does not have elements"); }
    @Override public int getElementIndex(String name) { throw new IllegalStateException("Primitive descriptor does not have elements"); }
    @Override public List getAnnotations() { return Collections.emptyList(); }
    @Override public List getElementAnnotations(int index) { throw new IllegalStateException("Primitive descriptor does not have elements"); }
    @Override public SerialDescriptor getElementDescriptor(int index) { throw new IllegalStateException("Primitive descriptor does not have elements"); }
    @Override public boolean isElementOptional(int index) { throw new IllegalStateException("Primitive descriptor does not have elements"); }
    /**
     * Equality is by identity here, while kotlinx.serialization's PrimitiveSerialDescriptor counts
     * two descriptors with the same serialName and kind as equal.
     */
    @Override public String toString() { return "PrimitiveDescriptor(" + serialName + ")"; }
}
