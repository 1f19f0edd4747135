// Stand-in for the next-gen Google Mobile Ads SDK's holder of its component graph (a Kotlin object, not served): only
// its instance is touched.
package unnamed;

public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder() {
    }
}
