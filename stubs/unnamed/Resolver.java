// Stand-in for kotlinx.serialization's SerializerCache (internal, not served): finds the serializer for a
// class.
package unnamed;

import kotlin.reflect.KClass;

public interface Resolver {
    AdEventData resolve(KClass kClass);
}
