// Stand-in for Lottie's Keyframe as the copies use it (the served Keyframe keeps progress in private
// fields): values, timing and path control points of one keyframe.
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class AnimationKeyframe {
    public final AnimationComposition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public float startProgress;
    public float endProgress;
    public PointF controlPoint1;
    public PointF controlPoint2;

    public AnimationKeyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator,
            float startFrame, Float endFrame, float startProgress, float endProgress) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}
