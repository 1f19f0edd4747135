// Stand-in for the keyframe sequence of Lottie's animatable values (obfuscated, not served): the
// keyframes in order.
package unnamed;

import java.util.List;

public interface Sequence {
    List getKeyframes();
}
