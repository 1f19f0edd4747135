// Stand-in for Lottie's keyframe sequence over a list (obfuscated, not served).
package unnamed;

import java.util.List;

public class ListSequence implements Sequence {
    private final List keyframes;

    public ListSequence(List keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }
}
