/*
 * ListBasedSource whose createList wraps the inherited items in a new ItemList on every call.
 */
package unnamed;

import java.util.List;

public class ListHolder extends ListBasedSource {
    public ListHolder(List list) {
        super(list);
    }

    @Override  // ListBasedSource
    public ItemList createList() {
        return new ItemList(this.items);
    }
}
