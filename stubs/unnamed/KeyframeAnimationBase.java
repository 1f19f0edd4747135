// Stand-in for Lottie's KeyframeAnimation as the copied VectorKeyframeAnimation extends it (the served
// class names its progress getters differently): the keyframes, the current progress, and an optional
// callback that may replace the value.
package unnamed;

import java.util.List;

public abstract class KeyframeAnimationBase {
    /** May replace the interpolated value (Lottie's LottieValueCallback). */
    public interface ValueCallback {
        Object getValue(float startFrame, Float endFrame, Object startValue, Object endValue,
                float interpolatedProgress, float linearProgress, float overallProgress);
    }

    protected final List keyframes;
    protected ValueCallback valueCallback;
    private float progress;

    protected KeyframeAnimationBase(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object getValue(KeyframeData keyframe, float keyframeProgress);

    public void setValueCallback(ValueCallback callback) {
        valueCallback = callback;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    /** The overall progress of the animation, 0..1. */
    public float getOverallProgress() {
        return progress;
    }

    /** The progress within the current keyframe, not eased. */
    public float getLinearKeyframeProgress() {
        KeyframeData keyframe = currentKeyframe();
        if (keyframe == null || keyframe.endProgress <= keyframe.startProgress) {
            return 0f;
        }
        return (progress - keyframe.startProgress) / (keyframe.endProgress - keyframe.startProgress);
    }

    private KeyframeData currentKeyframe() {
        for (Object item : keyframes) {
            KeyframeData keyframe = (KeyframeData) item;
            if (progress >= keyframe.startProgress && progress < keyframe.endProgress) {
                return keyframe;
            }
        }
        return keyframes.isEmpty() ? null : (KeyframeData) keyframes.get(keyframes.size() - 1);
    }
}
