// Stand-in for the paged-state interface SearchResultState implements (obfuscated SDK type, not served).
package unnamed;

import java.util.List;

public interface PagedState {
    StateHeader getHeader();

    List getItems();

    Pagination getPagination();

    boolean hasMore();
}
