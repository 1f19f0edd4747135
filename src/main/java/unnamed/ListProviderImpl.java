package unnamed;

import java.util.List;

public final class ListProviderImpl implements FlagProvider {
    @Override
    public final Object provide() {
        // Reading the field makes sure the constants are initialised first.
        List entries = Constants.entries;
        // Every call returns whatever DefaultValues.create() gives; nothing is cached here.
        return DefaultValues.create();
    }
}
