// Stand-in for a part of Lottie that the copy ListDataSet uses under other names (not usable as such from the served Lottie 6.4.0):
// a keyframe: its start frame x, end frame xEnd and its values.
package unnamed;

public class Keyframe<T> {
    public final float x;
    public final Float xEnd;
    public final T startValue;
    public final T endValue;

    public Keyframe(float x, Float xEnd, T startValue, T endValue) {
        this.x = x;
        this.xEnd = xEnd;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
