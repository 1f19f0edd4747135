// Stand-in for Lottie's AnimatableFloatValue as the copied ResponseParser reads it: the value's
// keyframes as read.
package unnamed;

import java.util.List;

public class AnimatedFloat {
    public final List keyframes;

    public AnimatedFloat(List keyframes) {
        this.keyframes = keyframes;
    }
}
