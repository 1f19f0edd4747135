// Stand-in for Lottie's KeyPathElementContent (obfuscated tm2): key-path resolution and value callbacks.
package unnamed;

import java.util.List;

public interface tm2 extends xk0 {
    void g(rm2 keyPath, int depth, List accumulator, rm2 currentPartialKeyPath);

    void f(Object property, f33 callback);
}
