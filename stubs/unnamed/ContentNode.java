// Stand-in for Lottie's Content as the copied content models make it: a named piece of an animation.
package unnamed;

public interface ContentNode {
    String getName();
}
