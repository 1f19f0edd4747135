/*
 * Builds named serial descriptors after checking that no serializer in a class-keyed cache already
 * uses the name. It also looks serializers up in that cache by class. checkSerialName compares
 * each cached serializer's descriptor name and, on the first match, emits one warning through
 * Diagnostics and stops. A clash only warns and never blocks creation.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public abstract class SerialDescriptorUtils {
    public static final Map serializerCache = MapsKt.emptyMap();

    public static final TypeDescriptor newSerialDescriptor(String serialName, DescriptorKind kind) {
        checkSerialName(serialName);
        return new NamedKindDescriptor(serialName, kind);
    }

    public static final void checkSerialName(String serialName) {
        Iterator it = serializerCache.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            AdEventData kSerializer = (AdEventData) it.next();
            if (Intrinsics.areEqual(serialName, kSerializer.getDescriptor().getSerialName())) {
                // trimIndent drops the leading and trailing blank lines and the shared
                // indentation, so the warning reads as three lines naming the serial name and the
                // clashing serializer's simple class name.
                Diagnostics.warn(StringsKt.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " + serialName + " there already exists " + JvmClassMappingKt.getKotlinClass(kSerializer.getClass()).getSimpleName() + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                return;
            }
        }
    }

    public static final AdEventData findSerializer(final KClass adContainer) {
        // Returns null when no serializer is stored for the class.
        return (AdEventData) serializerCache.get(adContainer);
    }
}
