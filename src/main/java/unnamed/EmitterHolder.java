package unnamed;

public abstract class EmitterHolder {
    /**
     * One shared instance; every read of EMITTER or getEmitter() returns the same FlowEmitRef.
     */
    public static final pv1 EMITTER = (pv1) FlowEmitRef.INSTANCE;

    public static final pv1 getEmitter() {
        return EMITTER;
    }
}
