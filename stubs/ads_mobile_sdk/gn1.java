// Stand-in for the Google Mobile Ads SDK's copy of protobuf-lite MapFieldLite (obfuscated gn1, not served):
// only the members MapEntryBuilder uses.
package ads_mobile_sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class gn1 extends LinkedHashMap {
    /** Whether the map may be changed; the shared empty map may not. */
    public boolean a;

    public gn1(boolean mutable) {
        a = mutable;
    }

    private gn1(Map map) {
        super(map);
        a = true;
    }

    /** A changeable copy of this map. */
    public gn1 b() {
        return isEmpty() ? new gn1(true) : new gn1(this);
    }
}
