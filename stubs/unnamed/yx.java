// Stand-in for Lottie's BaseLayer as the copied RepeaterContent (zb4) calls it (obfuscated yx): keeps the
// animations added to the layer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yx {
    public final List<wx> animations = new ArrayList<>();

    public void i(wx animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
