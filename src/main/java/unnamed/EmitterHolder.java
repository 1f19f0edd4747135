/*
 * Holds one shared three-argument function, FlowEmitRef.INSTANCE, that forwards a collector, value
 * and continuation to FlowCollector.emit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class EmitterHolder {
    public static final Function3 EMITTER = (Function3) FlowEmitRef.INSTANCE;

    public static final Function3 getEmitter() {
        return EMITTER;
    }
}
