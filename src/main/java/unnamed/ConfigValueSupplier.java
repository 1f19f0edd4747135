package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier2 {
    @Override
    public final Object getValue() {
        // reads Constants before the value is taken
        List flags = Constants.flags;
        // The current value is narrowed to int and returned boxed as an Integer.
        return (int) ConfigFlags.currentValue();
    }
}
