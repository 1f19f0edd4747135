// Stand-in for a part of Lottie that the copy ListDataSet uses under other names (not usable as such from the served Lottie 6.4.0):
// LottieValueCallback, which supplies a value for each frame.
package unnamed;

public abstract class ValueCallback<T> {
    private final KeyFrameData<T> frameInfo = new KeyFrameData<>();

    public abstract T getValue(KeyFrameData<T> frameInfo);

    /** Fills the frame info and asks getValue(KeyFrameData). */
    public final T getValue(float startFrame, float endFrame, T startValue, T endValue, float progress,
                            float fraction, float duration) {
        return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue, progress, fraction, duration));
    }
}
