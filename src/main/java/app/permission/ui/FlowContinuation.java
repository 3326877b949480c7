package app.permission.ui;

/** Continuation of {@link MappingCollector#emit}. */
public final class FlowContinuation
extends n5.c_2 {
    public final MappingCollector owner;
    public Object result;
    public int flags;

    public FlowContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit is set in flags before emit is re-entered with a null value; the outcome
        // travels in result.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
