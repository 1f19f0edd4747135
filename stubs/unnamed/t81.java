// Stand-in for Lottie's DrawingContent (obfuscated t81): bounds and drawing.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface t81 extends xk0 {
    void d(RectF outBounds, Matrix parentMatrix, boolean applyParents);

    void h(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
