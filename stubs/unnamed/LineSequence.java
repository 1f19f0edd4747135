// Stand-in for a part of kotlin.io that the copy IoUtil uses (private in the served kotlin-stdlib):
// a sequence of lines.
package unnamed;

import java.util.Iterator;

public interface LineSequence {
    Iterator<String> iterator();
}
