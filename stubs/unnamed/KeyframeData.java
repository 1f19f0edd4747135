// Stand-in for Lottie's Keyframe under the name VectorKeyframeAnimation uses: the same keyframe as
// AnimationKeyframe.
package unnamed;

import android.view.animation.Interpolator;

public class KeyframeData extends AnimationKeyframe {
    public KeyframeData(Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        super(null, startValue, endValue, interpolator, startFrame, endFrame, 0f, 1f);
    }
}
