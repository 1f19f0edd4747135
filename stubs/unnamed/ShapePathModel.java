// Stand-in for Lottie's ShapePath model (not usable from unnamed in the served Lottie): a named path
// shape, its index, its keyframed shape data and whether it is hidden.
package unnamed;

public class ShapePathModel {
    public final String name;
    public final int index;
    public final ListHolder shapePath;
    public final boolean hidden;

    public ShapePathModel(String name, int index, ListHolder shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }
}
