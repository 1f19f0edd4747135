// Stand-in for a part of kotlin-reflect that the copy CachedCallable uses (internal, not served): a
// function called with its receiver key and arguments.
package unnamed;

import java.util.List;

public interface Evaluable {
    Object call(AdContainer session, List args);
}
