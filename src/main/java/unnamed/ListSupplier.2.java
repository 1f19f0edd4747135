package unnamed;

import java.util.List;

public class ListSupplier extends ListBasedSource {
    public ListSupplier(List source) {
        super(source);
    }

    @Override
    public Sequence process() {
        // Each call returns a new ListSequence over the same list.
        return new ListSequence(list);
    }
}
