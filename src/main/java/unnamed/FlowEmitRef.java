package unnamed;

/* Function reference to the collector's emit(value, continuation). */
public final class FlowEmitRef extends aw1 implements pv1 {
    public static final FlowEmitRef INSTANCE = new FlowEmitRef();

    public FlowEmitRef() {
        // The name and descriptor here must match yq1.emit: value and Continuation in, Object out.
        super(3, yq1.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public final Object emit(yq1 collector, Object value, xp0 continuation) {
        return collector.emit(value, continuation);
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        // Arguments are cast without checks; a wrong type throws ClassCastException.
        return emit((yq1) collector, value, (xp0) continuation);
    }
}
