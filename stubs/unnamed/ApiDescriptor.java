// Stand-in for Play services' Api as AuthProxy builds it (obfuscated, not served): a named API with its
// client key and client builder.
package unnamed;

public final class ApiDescriptor {
    public final String name;
    public final ClientFactory clientBuilder;
    public final Key clientKey;

    public ApiDescriptor(String name, ClientFactory clientBuilder, Key clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Identifies the API's client. */
    public static final class Key {
    }

    /** Builds the API's client. */
    public abstract static class ClientFactory {
    }
}
