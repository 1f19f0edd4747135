/*
 * Converts a count in a whole time unit to milliseconds without overflowing. millisMultiplier
 * gives the factor for the unit, and multiplySaturated multiplies by it. Results are capped at
 * 4611686018427387903, which is 2^62 − 1.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;

public abstract class DurationMath extends DurationMathBase {
    public static final long toMillisSaturated(long $this$toMillisSaturated, DurationUnit unit) {
        return multiplySaturated($this$toMillisSaturated, millisMultiplier(unit));
    }

    public static final long millisMultiplier(DurationUnit $this$millisMultiplier) {
        switch ($this$millisMultiplier) {
            // Units finer than milliseconds, such as microseconds, go to the default branch, which
            // reports the unit as wrong.
            case DAYS:
                return 86400000;
            case HOURS:
                return 3600000;
            case MINUTES:
                return 60000;
            case SECONDS:
                return 1000;
            case MILLISECONDS:
                return 1;
            default:
                ArgumentErrors.throwIllegalArgument("Wrong unit for millisMultiplier: ", $this$millisMultiplier, "", null);
                return 0;
        }
    }

    public static final long multiplySaturated(long $this$multiplySaturated, long multiplier) {
        if ($this$multiplySaturated == 0) {
            return 0;
        }
        if ($this$multiplySaturated == 1) {
            return RangesKt.coerceAtMost(multiplier, 4611686018427387903L);
        }
        if (multiplier == 1) {
            return RangesKt.coerceAtMost($this$multiplySaturated, 4611686018427387903L);
        }
        // Adds the significant bits of both factors. Below 63 the product stays under 2^62, so it
        // cannot reach the cap. Above 63 it is at least 2^62, so the cap is returned. For example,
        // 5 (3 bits) × 1000 (10 bits) gives 13 bits, so 5000 is returned directly.
        int resultBits = (128 - Long.numberOfLeadingZeros($this$multiplySaturated)) - Long.numberOfLeadingZeros(multiplier);
        if (resultBits < 63) {
            return $this$multiplySaturated * multiplier;
        }
        if (resultBits > 63) {
            return 4611686018427387903L;
        }
        // At exactly 63 bits the product is below 2^63 and still fits in a long, but it may exceed
        // the cap, so it is computed and then clamped.
        return RangesKt.coerceAtMost($this$multiplySaturated * multiplier, 4611686018427387903L);
    }
}
