/*
 * Process-wide singleton holding a HashSet of items, created lazily with double-checked locking.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ItemRegistry {

    /**
     * volatile lets the unlocked null check see a fully built instance.
     */
    public static volatile ItemRegistry instance;

    public final Set items = new HashSet<>();

    public static ItemRegistry getInstance() {
        if (instance == null) {
            synchronized (ItemRegistry.class) {
                if (instance == null) {
                    instance = new ItemRegistry();
                }
            }
        }
        return instance;
    }

    public Set getItems() {
        synchronized (items) {
            // Returns a read-only view, not a copy, so later changes to items show through it.
            return Collections.unmodifiableSet(items);
        }
    }
}
