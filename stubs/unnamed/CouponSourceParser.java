// Stand-in for Lottie's AnimatablePathValueParser as ResponseParser calls it: reads a position value into
// a CouponSource (the copy's name for Lottie's AnimatableValue). One keyframe means a static value.
package unnamed;

import java.io.EOFException;
import java.util.List;

public final class CouponSourceParser {
    private CouponSourceParser() {
    }

    public static CouponSource parse(JsonTokenReader reader, AnimationComposition composition)
            throws EOFException, JsonFormatException {
        final List keyframes = ValueParsers.parseListHolder(reader, composition).items;
        return new CouponSource() {
            @Override
            public wx getHeader() {
                return new wx(keyframes.isEmpty() ? null : keyframes.get(0));
            }

            @Override
            public List getItems() {
                return keyframes;
            }

            @Override
            public boolean isAvailable() {
                return keyframes.size() == 1;
            }
        };
    }
}
