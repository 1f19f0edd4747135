// Stand-in for kotlinx.serialization's SerialDescriptors.kt builders (not served): build a descriptor by
// running the builder function, giving the copied SerialDescriptorImpl.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /**
     * This stub checks neither the name nor the kind, whereas kotlinx.serialization rejects a
     * blank serial name and the class structure kind here.
     */
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        ClassBuilder builder = new ClassBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, kind, builder.getElementNames().size(), Arrays.asList(typeParameters), builder);
    }

    public static TypeDescriptor buildClass(String serialName, TypeDescriptor[] typeParameters, Function1 builderAction) {
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, StructureKinds.Structure.CLASS, builder.getElementNames().size(), Arrays.asList(typeParameters), builder);
    }
}
