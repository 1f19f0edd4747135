// Stand-in for Lottie's MiscUtils as the copies call it (obfuscated me3): lerp and key-path resolution.
package unnamed;

import java.util.List;

public final class me3 {
    private me3() {
    }

    public static float i(float a, float b, float percentage) {
        return a + percentage * (b - a);
    }

    /** Adds the content to the accumulator when the key path names it at this depth. */
    public static void k(rm2 keyPath, int depth, List accumulator, rm2 currentPartialKeyPath, tm2 content) {
        if (depth < keyPath.keys.size()) {
            String key = keyPath.keys.get(depth);
            if ("**".equals(key) || "*".equals(key) || key.equals(content.getName())) {
                rm2 path = new rm2(currentPartialKeyPath.keys.toArray(new String[0]));
                path.keys.add(content.getName());
                accumulator.add(path);
            }
        }
    }
}
