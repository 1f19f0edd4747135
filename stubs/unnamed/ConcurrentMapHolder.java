// Stand-in for a Kotlin reflection cache's map holder (obfuscated, not served): a concurrent map.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap map = new ConcurrentHashMap();

    public static ConcurrentHashMap getMap(ConcurrentMapHolder holder) {
        return holder.map;
    }
}
