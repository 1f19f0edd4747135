// Stand-in for a part of material's shape code that the copy CornerPathBuilder uses under other names (not usable as such from the served material 1.11.0):
// EdgeTreatment, drawing a straight edge.
package unnamed;

public class EdgeShaper {
    public void buildEdgePath(float length, float center, float interpolation, PathSegment path) {
        path.lineTo(length, 0);
    }

    public boolean requiresClipping() {
        return false;
    }
}
