// Stand-in for a part of material's shape code that the copy CornerPathBuilder uses under other names (not usable as such from the served material 1.11.0):
// CornerTreatment, drawing a rounded corner.
package unnamed;

import android.graphics.RectF;

public class CornerShaper {
    public void buildCornerPath(PathSegment path, float angle, float interpolation, RectF bounds, CornerExtent size) {
        float radius = size.getCornerSize(bounds) * interpolation;
        path.reset(0, radius, 180, 180 - angle);
        path.addArc(0, 0, 2 * radius, 2 * radius, 180, angle);
        path.anchorX = path.getEndX();
        path.anchorY = path.getEndY();
    }
}
