// Stand-in for kotlinx.serialization's CachedNames (not served): a descriptor's element names as a set.
package unnamed;

import java.util.Set;

public interface InternalSerialDescriptor {
    Set getElementNames();
}
