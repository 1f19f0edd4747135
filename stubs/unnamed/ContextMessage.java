// Stand-in for a protobuf-lite message of the SDK code copied into unnamed (obfuscated, not served): the
// message ContextHolder builds; only its default instance is used.
package unnamed;

public final class ContextMessage {
    private static final ContextMessage DEFAULT_INSTANCE = new ContextMessage();

    public static ContextMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
