// Stand-in for a part of Lottie that the copy ListDataSet uses under other names (not usable as such from the served Lottie 6.4.0):
// KeyframeAnimation as the text animation extends it: the value of its keyframes at a progress, which an
// optional value callback supplies instead.
package unnamed;

import java.util.List;

public abstract class BaseDataSet {
    protected final List frames;
    protected ValueCallback<TextFrame> valueCallback;

    public BaseDataSet(List frames) {
        this.frames = frames;
    }

    public void setValueCallback(ValueCallback<TextFrame> callback) {
        this.valueCallback = callback;
    }

    /** The start frame of the first keyframe. */
    protected float getFrameStart() {
        return frames.isEmpty() ? 0f : ((Keyframe) frames.get(0)).x;
    }

    /** The end frame of the last keyframe. */
    protected float getFrameEnd() {
        if (frames.isEmpty()) {
            return 1f;
        }
        Keyframe last = (Keyframe) frames.get(frames.size() - 1);
        return last.xEnd == null ? last.x : last.xEnd;
    }

    public abstract Object getValue(Keyframe<TextFrame> keyframe, float progress);
}
