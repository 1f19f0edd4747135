package unnamed;

import java.util.List;

/**
 * Each getValue call delegates to FlagValues.create().
 */
public final class EmptyListProvider2 implements ValueSupplier2 {
    @Override
    public final Object getValue() {
        List emptyItems = ListDefaults.items;
        return FlagValues.create();
    }
}
