// Not built: this whole file (moved here unchanged from src/pending/java/app/coroutine/CollectorContinuation.java, lines 1-28)
// is a copy of a Compose UI nested-scroll internal, not the app's: the state holder of a nested-scroll
// connection's suspend fling callback (onPreFling/onPostFling, lowered with Velocity as a long). Its owner
// input.DeltaSource is defined nowhere in the tree (app.text.DeltaSource is an OffsetMapping), the lowered
// member names can't be written in Java, and nothing in the tree creates it; the library runs its own copy.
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
