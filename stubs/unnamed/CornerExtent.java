// Stand-in for a part of material's shape code that the copy CornerPathBuilder uses under other names (not usable as such from the served material 1.11.0):
// CornerSize, an absolute corner size.
package unnamed;

import android.graphics.RectF;

public class CornerExtent {
    private final float size;

    public CornerExtent(float size) {
        this.size = size;
    }

    public float getCornerSize(RectF bounds) {
        return size;
    }
}
