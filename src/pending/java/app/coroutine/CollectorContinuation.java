package app.coroutine;

import coroutines.BaseContinuation;

import input.DeltaSource;

/**
 * Frame that resumes onPreFling on the source.
 */
public final class CollectorContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public final DeltaSource source;

    public CollectorContinuation(DeltaSource source, BaseContinuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so onPreFling goes to the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.source.onPreFling(0L, this);
    }
}
