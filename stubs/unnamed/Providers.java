// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// wraps a value in a supplier that always hands it back; also Tink's preferred-provider lookup.
package unnamed;

public final class Providers {
    private Providers() {
    }

    public static Provider4 of(Object value) {
        return () -> value;
    }

    /** Tink's preferred JCE provider (EcdsaVerifier): none here, so the platform's default providers are used. */
    public static java.security.Provider getDefaultProvider() {
        return null;
    }
}
