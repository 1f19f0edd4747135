// Stand-in for Lottie's PathContent (obfuscated tq3).
package unnamed;

import android.graphics.Path;

public interface tq3 extends xk0 {
    Path getPath();
}
