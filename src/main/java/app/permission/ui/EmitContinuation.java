/*
 * Holds the saved state of a suspended DayFlowEmitter.emit call and resumes it.
 */
package app.permission.ui;

/** Continuation of {@link DayFlowEmitter#emit}. */
public final class EmitContinuation
extends n5.c_2 {
    public final DayFlowEmitter owner;
    public Object result;
    public int labelBits;

    public EmitContinuation(DayFlowEmitter dayFlowEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = dayFlowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit is set before the owner is re-entered with this continuation in place of the
        // emitted value.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
