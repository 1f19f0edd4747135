/*
 * Edits a string-keyed map inside a ze message held by an au0 builder, and exposes a read-only
 * view of that map.
 */
package unnamed;

import ads_mobile_sdk.kv0;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class MapEntryBuilder extends ads_mobile_sdk.au0 {
    public MapEntryBuilder() {
        super(ads_mobile_sdk.ze.Q());
    }

    /**
     * Both mutators run the same steps in order. They call b(), then replace the map with map.b()
     * through ze.p whenever its a flag is false, and only then change the map. Both reject a null
     * key, and putMapEntry also rejects a null value.
     */
    public final void removeMapEntry(String key) {
        Objects.requireNonNull(key);
        b();
        ads_mobile_sdk.ze message = (ads_mobile_sdk.ze) this.b;
        ads_mobile_sdk.gn1 map = ads_mobile_sdk.ze.o(message);
        if (!map.a) {
            ads_mobile_sdk.gn1 mutableMap = map.b();
            ads_mobile_sdk.ze.p(message, mutableMap);
        }
        ads_mobile_sdk.ze.o(message).remove(key);
    }

    public final void putMapEntry(String key, kv0 value) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        b();
        ads_mobile_sdk.ze message = (ads_mobile_sdk.ze) this.b;
        ads_mobile_sdk.gn1 map = ads_mobile_sdk.ze.o(message);
        if (!map.a) {
            ads_mobile_sdk.gn1 mutableMap = map.b();
            ads_mobile_sdk.ze.p(message, mutableMap);
        }
        ads_mobile_sdk.ze.o(message).put(key, value);
    }

    public final Map getUnmodifiableMap() {
        // The map is wrapped twice in unmodifiable views, so any write through the result throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.ze.o((ads_mobile_sdk.ze) this.b)));
    }
}
