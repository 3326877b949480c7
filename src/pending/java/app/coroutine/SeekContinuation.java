package app.coroutine;

import coroutines.BaseContinuation;

/**
 * Frame for onPostFling; consumed and available keep their values across the suspension.
 */
public final class SeekContinuation extends BaseContinuation {
    public long consumed;
    public long available;
    public Object result;
    public int label;
    public final ScrollNode owner;

    public SeekContinuation(ScrollNode owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so onPostFling picks up the saved label and fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
