package unnamed;

/**
 * Provides an identifier as a {@link String}.
 */
public final class IdentifierProvider implements ValueProvider {

    /**
     * Holder class that lazily initializes the singleton instance.
     */
    public abstract static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        public static final IdentifierProvider INSTANCE = new IdentifierProvider();

        public static IdentifierProvider getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the singleton instance of {@link IdentifierProvider}.
     *
     * @return The singleton instance.
     */
    public static IdentifierProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String getIdentifier() {
        return (String) ValueChecks.requireValue(IdentifierSource.fetch());
    }

    @Override
    public String get() {
        // Fetched again on every call; the value is not cached here.
        return getIdentifier();
    }
}
