package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

/* Function reference to the collector's emit(value, continuation). */
public final class FlowEmitRef extends FunctionReferenceImpl implements Function3 {
    public static final FlowEmitRef INSTANCE = new FlowEmitRef();

    public FlowEmitRef() {
        // The name and descriptor here must match FlowCollector.emit: value and Continuation in, Object out.
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public final Object emit(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        // Arguments are cast without checks; a wrong type throws ClassCastException.
        return emit((FlowCollector) collector, value, (Continuation) continuation);
    }
}
