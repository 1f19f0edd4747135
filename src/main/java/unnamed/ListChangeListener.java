/*
 * Gets the old and new List through onChanged and reports a name.
 */
package unnamed;

import java.util.List;

public interface ListChangeListener {
    public void onChanged(List oldList, List newList);
    String getName();
}
