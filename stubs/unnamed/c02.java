// Stand-in for Lottie's GreedyContent (obfuscated c02): takes in the contents before it.
package unnamed;

import java.util.ListIterator;

public interface c02 {
    void e(ListIterator contentsIterator);
}
