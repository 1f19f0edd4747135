// Stand-in for Tink's SecretKeyAccess token (Tink is not served): holding one grants access to key bytes.
package unnamed;

public final class SecretKeyAccess {
    private static final SecretKeyAccess INSTANCE = new SecretKeyAccess();

    private SecretKeyAccess() {
    }

    public static SecretKeyAccess insecureSecretAccess() {
        return INSTANCE;
    }
}
