// Stand-in for a part of Lottie that the copy ListDataSet uses under other names (not usable as such from the served Lottie 6.4.0):
// LottieFrameInfo, what a value callback is given.
package unnamed;

public class KeyFrameData<T> {
    private float startFrame;
    private float endFrame;
    private T startValue;
    private T endValue;
    private float progress;
    private float fraction;
    private float duration;

    public KeyFrameData<T> set(float startFrame, float endFrame, T startValue, T endValue, float progress,
                               float fraction, float duration) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.progress = progress;
        this.fraction = fraction;
        this.duration = duration;
        return this;
    }

    public float getStartFrame() { return startFrame; }
    public float getEndFrame() { return endFrame; }
    public T getStartValue() { return startValue; }
    public T getEndValue() { return endValue; }
    /** Linear progress through the keyframe. */
    public float getProgress() { return progress; }
    /** Interpolated progress through the keyframe. */
    public float getFraction() { return fraction; }
    /** Progress through the whole animation. */
    public float getDuration() { return duration; }
}
