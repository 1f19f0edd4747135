// Stand-in for Lottie's LottieDrawable as the copied RepeaterContent (zb4) calls it (obfuscated o23).
package unnamed;

public interface o23 {
    void invalidateSelf();
}
