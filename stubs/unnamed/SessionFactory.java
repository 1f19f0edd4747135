// Stand-in for the default session message of the SDK code copied into unnamed (obfuscated, not served):
// what DefaultSession builds; only its default instance is used.
package unnamed;

public final class SessionFactory {
    private static final SessionFactory DEFAULT_INSTANCE = new SessionFactory();

    public static SessionFactory create() {
        return DEFAULT_INSTANCE;
    }
}
