package app.coroutine;

import coroutines.BaseContinuation;

import input.DeltaSource;

/**
 * Frame that resumes onPostFling on the source.
 */
public final class ProducerContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public final DeltaSource source;

    public ProducerContinuation(DeltaSource source, BaseContinuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so onPostFling goes to the saved label.
        this.label |= Integer.MIN_VALUE;
        // The zero arguments are not used on resume.
        return this.source.onPostFling(0L, 0L, this);
    }
}
