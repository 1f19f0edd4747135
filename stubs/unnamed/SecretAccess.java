// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// SecretKeyAccess, the token that allows reading secret key material.
package unnamed;

public final class SecretAccess {
    private static final SecretAccess INSTANCE = new SecretAccess();

    private SecretAccess() {
    }

    public static SecretAccess get() {
        return INSTANCE;
    }
}
