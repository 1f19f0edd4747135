// Stand-in for Lottie's KeyPath (obfuscated rm2): a path of names to content in an animation.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class rm2 {
    public final List<String> keys;

    public rm2(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }
}
