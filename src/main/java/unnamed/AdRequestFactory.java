/*
 * Builds an xp1 from an ad spec, an impression list and a decrement flag, giving each call a fresh
 * random UUID and a newly built mi3 graph.
 */
package unnamed;

import ads_mobile_sdk.fh1;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.s8;
import ads_mobile_sdk.tu2;
import ads_mobile_sdk.ur2;
import ads_mobile_sdk.wv0;
import ads_mobile_sdk.xp1;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public abstract class AdRequestFactory
{
    public static xp1 createRequest(final wv0 adSpec, final List impressions, final boolean shouldDecrementNumLoadedAds) {
        // Only the spec, impressions and flag vary between calls; the two zeros and the null are
        // fixed for every request built here.
        return new xp1(adSpec, impressions, Objects.requireNonNull(UUID.randomUUID()), new mi3(new ur2(), new fh1(), new tu2(), new s8()), 0, 0, null, shouldDecrementNumLoadedAds);
    }
}
