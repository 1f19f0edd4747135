// Stand-in for the list interfaces of the protobuf-lite copy in unnamed (not served).
package unnamed;

import java.util.List;

public final class ListTypes {
    private ListTypes() {
    }

    public interface ModifiableList extends List {
        boolean isModifiable();

        void makeImmutable();
    }
}
