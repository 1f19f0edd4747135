// Stand-in for the dash-offset value of the copied StrokeContentModel (Lottie's AnimatableFloatValue under
// another name, with no member called).
package unnamed;

public interface AnimatableOffset {
}
