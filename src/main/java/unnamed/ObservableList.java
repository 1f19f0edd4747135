/*
 * List that also offers raw element access, the underlying elements, an unmodifiable view and
 * observer registration.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {
    Object getRaw(int index);

    List getUnderlyingElements();

    ObservableList getUnmodifiableView();

    void registerObserver(ListObserver observer);
}
