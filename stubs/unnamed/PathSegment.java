// Stand-in for a part of material's shape code that the copy CornerPathBuilder uses under other names (not
// usable as such from the served material 1.11.0): a ShapePath with public getters of its end points and
// the anchor point the copy measures edge distances from.
package unnamed;

import com.google.android.material.shape.ShapePath;

public class PathSegment extends ShapePath {
    public float anchorX;
    public float anchorY;

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }
}
