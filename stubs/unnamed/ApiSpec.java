// Stand-in for Play services' Api as the listener registration names it (obfuscated, not served): only
// its client type.
package unnamed;

public final class ApiSpec {
    private ApiSpec() {
    }

    /** A connected API client. */
    public interface Client {
    }
}
