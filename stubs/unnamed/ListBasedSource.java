// Stand-in for Lottie's base of animatable values built from a keyframe list (obfuscated, not served):
// the list, under the two names the copies read, and the two ways the copies turn it into a value.
package unnamed;

import java.util.List;

public abstract class ListBasedSource {
    protected final List list;
    protected final List items;

    public ListBasedSource(List list) {
        this.list = list;
        this.items = list;
    }

    /** The value as a sequence; sources that give one override this. */
    public Sequence process() {
        throw new UnsupportedOperationException(getClass().getName() + " gives no sequence");
    }

    /** The value as an item list; sources that give one override this. */
    public ItemList createList() {
        throw new UnsupportedOperationException(getClass().getName() + " gives no item list");
    }
}
