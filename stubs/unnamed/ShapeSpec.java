// Stand-in for a part of material's shape code that the copy CornerPathBuilder uses under other names (not usable as such from the served material 1.11.0):
// ShapeAppearanceModel: the corners and edges of a shape, the same treatment on each side.
package unnamed;

public class ShapeSpec {
    private final CornerExtent extent;
    private final CornerShaper shaper = new CornerShaper();
    private final EdgeShaper edge = new EdgeShaper();

    public ShapeSpec(float cornerSize) {
        this.extent = new CornerExtent(cornerSize);
    }

    public CornerExtent getTopLeftExtent() { return extent; }
    public CornerExtent getTopRightExtent() { return extent; }
    public CornerExtent getBottomLeftExtent() { return extent; }
    public CornerExtent getBottomRightExtent() { return extent; }
    public CornerShaper getTopLeftShaper() { return shaper; }
    public CornerShaper getTopRightShaper() { return shaper; }
    public CornerShaper getBottomLeftShaper() { return shaper; }
    public CornerShaper getBottomRightShaper() { return shaper; }
    public EdgeShaper getTopEdge() { return edge; }
    public EdgeShaper getRightEdge() { return edge; }
    public EdgeShaper getBottomEdge() { return edge; }
    public EdgeShaper getLeftEdge() { return edge; }
}
