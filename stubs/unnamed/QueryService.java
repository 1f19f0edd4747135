// Stand-in for the Play services measurement service that runs queries (obfuscated, not served): its
// runtime and database.
package unnamed;

public class QueryService {
    /** Runs database queries. */
    public interface Database {
        Object query(String first, String second, String third);
    }

    /** The measurement runtime. */
    public interface Runtime {
        void ensureInitialized();

        Database getDatabase();
    }

    private final Runtime runtime;

    public QueryService(Runtime runtime) {
        this.runtime = runtime;
    }

    public static Runtime getRuntime(QueryService service) {
        return service.runtime;
    }
}
