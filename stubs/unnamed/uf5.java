// Stand-in for Lottie's TransformKeyframeAnimation (obfuscated uf5) as RepeaterContent uses it: the
// matrix for a repeat and the start/end opacity animations.
package unnamed;

import android.graphics.Matrix;

public class uf5 {
    private final wx startOpacity;
    private final wx endOpacity;
    private final Matrix step;
    private final Matrix matrix = new Matrix();

    public uf5(Matrix step, wx startOpacity, wx endOpacity) {
        this.step = step;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    /** Adds its animations to the layer. */
    public void a(yx layer) {
        layer.i(startOpacity);
        layer.i(endOpacity);
    }

    public void b(wx.b listener) {
        startOpacity.a(listener);
        endOpacity.a(listener);
    }

    /** Whether it handles the property itself (it handles none here). */
    public boolean c(Object property, f33 callback) {
        return false;
    }

    /** The step transform applied the given (fractional) number of times. */
    public Matrix g(float amount) {
        matrix.reset();
        float[] values = new float[9];
        step.getValues(values);
        matrix.setTranslate(values[Matrix.MTRANS_X] * amount, values[Matrix.MTRANS_Y] * amount);
        return matrix;
    }

    public wx i() {
        return startOpacity;
    }

    public wx e() {
        return endOpacity;
    }
}
