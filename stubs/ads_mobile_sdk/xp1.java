// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (xp1, not served):
// one ad request: its trace, impressions, id, trace components, counters and whether loading it
// lowers the count of loaded ads.
package ads_mobile_sdk;

import java.util.List;
import java.util.UUID;

public class xp1 {
    public final wv0 a;
    public final List b;
    public final UUID c;
    public final mi3 d;
    public final int e;
    public final int f;
    public final Object g;
    public final boolean h;

    public xp1(wv0 trace, List impressions, UUID id, mi3 components, int first, int second, Object extra,
               boolean decrementLoadedAds) {
        a = trace;
        b = impressions;
        c = id;
        d = components;
        e = first;
        f = second;
        g = extra;
        h = decrementLoadedAds;
    }
}
