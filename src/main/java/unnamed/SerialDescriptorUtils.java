package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class SerialDescriptorUtils {
    public static final Map serializerCache = MapDefaults.emptyMap();

    public static final TypeDescriptor newSerialDescriptor(String serialName, DescriptorKind kind) {
        checkSerialName(serialName);
        return new NamedKindDescriptor(serialName, kind);
    }

    /**
     * A duplicate name only logs a warning and never throws. The scan stops at the first match.
     */
    public static final void checkSerialName(String serialName) {
        Iterator it = serializerCache.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            // Assumes every cached value is an AdEventData; any other type throws
            // ClassCastException.
            AdEventData kSerializer = (AdEventData) it.next();
            if (Equality.areEqual(serialName, kSerializer.getDescriptor().getSerialName())) {
                Diagnostics.warn(IndentUtils.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " + serialName + " there already exists " + ReflectionSupport.kotlinClassOf(kSerializer.getClass()).getSimpleName() + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                return;
            }
        }
    }

    public static final AdEventData findSerializer(final AdContainer adContainer) {
        // Keyed by the AdContainer; returns null when no entry exists.
        return (AdEventData) serializerCache.get(adContainer);
    }
}
