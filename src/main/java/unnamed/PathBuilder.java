/*
 * Keyframe between two points that also holds the curved Path joining them. The constructor copies
 * the values, interpolator, frames and progress from a source keyframe. It then builds the path
 * from start to end using the source's two control points.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathBuilder extends AnimationKeyframe {
    public Path path;
    public final AnimationKeyframe source;

    public PathBuilder(AnimationComposition composition, AnimationKeyframe source) {
        super(composition, (PointF) source.startValue, (PointF) source.endValue, source.interpolator, source.startFrame, source.endFrame,
                source.startProgress, source.endProgress);
        this.source = source;
        computePath();
    }

    public void computePath() {
        boolean equal = endValue != null
                && (startValue != null)
                && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        // Leaves path null when either end is missing or the two points coincide, such as a start
        // and an end both at (3,4).
        if(startValue != null && endValue != null && !equal) {
            path = com.airbnb.lottie.utils.Utils.createPath((PointF) startValue,
                    (PointF) endValue,
                    source.controlPoint1,
                    source.controlPoint2);
        }
    }

    public Path getPath() { return path; }
}
