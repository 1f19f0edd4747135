// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// EngineFactory as the verifier names it.
package unnamed;

public final class JceRegistry {
    public static final EngineFactory KEY_FACTORY = EngineFactory.KEY_FACTORY;
    public static final EngineFactory SIGNATURE = EngineFactory.SIGNATURE;

    private JceRegistry() {
    }
}
