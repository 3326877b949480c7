package app.coroutine;

import coroutines.BaseContinuation;

/**
 * Frame for onPreFling; available keeps its value across the suspension.
 */
public final class FlowContinuation extends BaseContinuation {

    public long available;
    public Object result;
    public int label;
    public final ScrollNode owner;

    public FlowContinuation(ScrollNode owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so onPreFling picks up the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPreFling(0L, this);
    }
}
