/*
 * Turns the list that ListBasedSource holds into a ListSequence, building a new one on each
 * process call.
 */
package unnamed;

import java.util.List;

public class ListSequenceSupplier extends ListBasedSource {
    public ListSequenceSupplier(List source) {
        super(source);
    }

    @Override
    public Sequence process() {
        return new ListSequence(list);
    }
}
