// Stand-in for Kotlin's SetsKt__SetsJVMKt (part of the stdlib's SetsKt facade, which is final and can't be
// extended): the one-element set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class SetsBase {
    public static Set singletonSetOf(Object element) {
        return Collections.singleton(element);
    }
}
