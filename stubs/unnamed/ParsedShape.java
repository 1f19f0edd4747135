// Stand-in for Lottie's RectangleShape as the copied ResponseParser builds it: name, position, size,
// corner radius and hidden flag.
package unnamed;

public class ParsedShape {
    public final String name;
    public final CouponSource position;
    public final ListSupplier size;
    public final AnimatedFloat cornerRadius;
    public final boolean hidden;

    public ParsedShape(String name, CouponSource position, ListSupplier size, AnimatedFloat cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }
}
