// Not built: this whole file (moved here unchanged from src/pending/java/app/coroutine/SeekContinuation.java, lines 1-27)
// is a copy of a Compose UI nested-scroll internal, not the app's: the state holder of a nested-scroll
// node's suspend fling callback (onPreFling/onPostFling, lowered with Velocity as a long). Its owner
// ScrollNode is defined nowhere in the tree, the lowered member names can't be written in Java, and
// nothing in the tree creates it; the library runs its own copy.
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
