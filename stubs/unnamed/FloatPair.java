// Stand-in for Lottie's ScaleXY as the copied VectorKeyframeAnimation uses it (getX/getY instead of
// getScaleX/getScaleY).
package unnamed;

public class FloatPair {
    private float x;
    private float y;

    public FloatPair() {
        this(1f, 1f);
    }

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
