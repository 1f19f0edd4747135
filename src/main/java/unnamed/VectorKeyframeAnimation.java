/*
 * Produces a two-component keyframe value. A registered value callback may supply the result.
 * Otherwise the start and end x values, and then the y values, are each passed with
 * keyframeProgress to me3.i, and the results are written into one reused FloatPair.
 */
package unnamed;

import java.util.List;

public class VectorKeyframeAnimation extends KeyframeAnimationBase {

  /**
   * Returned from getValue and overwritten on each call, so a caller keeping a value across calls
   * must copy it.
   */
  public final FloatPair tempValue = new FloatPair();

  public VectorKeyframeAnimation(List keyframes) {
    super(keyframes);
  }

  @Override
  public FloatPair getValue(
      KeyframeData keyframe, float keyframeProgress) {

    // Both start and end values are required; if either is missing, the code goes to the
    // throwIllegalState call below.
    if (keyframe.startValue != null && keyframe.endValue != null) {
      FloatPair startValue = (FloatPair) keyframe.startValue;
      FloatPair endValue = (FloatPair) keyframe.endValue;
      FloatPair result =
          valueCallback == null
                  ? null
                  :
                  (FloatPair) valueCallback.getValue(
                      keyframe.startFrame,
                      keyframe.endFrame,
                      startValue,
                      endValue,
                      keyframeProgress,
                      getLinearKeyframeProgress(),
                      getOverallProgress());

      // A non-null callback result takes precedence and tempValue is left untouched.
      if (result != null) {
        return result;
      }

      tempValue.set(
          me3.i(startValue.getX(), endValue.getX(), keyframeProgress),
          me3.i(startValue.getY(), endValue.getY(), keyframeProgress));
      return tempValue;
    }
    StateUtil.throwIllegalState("Missing values for keyframe.");
    return null;
  }
}
