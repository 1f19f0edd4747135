// Stand-in for Lottie's LottieComposition as the copied parsers receive it (not usable from unnamed in
// the served Lottie's parser): the composition being parsed, which collects parse warnings.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimationComposition {
    private final List<String> warnings = new ArrayList<>();

    public void addWarning(String warning) {
        warnings.add(warning);
    }

    public List<String> getWarnings() {
        return warnings;
    }
}
