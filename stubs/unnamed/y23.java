// Stand-in for Lottie's LottieProperty (obfuscated y23): the two properties RepeaterContent handles itself.
package unnamed;

public final class y23 {
    /** The repeater's copy count. */
    public static final Object u = 4.0f;
    /** The repeater's offset. */
    public static final Object v = 5.0f;

    private y23() {
    }
}
