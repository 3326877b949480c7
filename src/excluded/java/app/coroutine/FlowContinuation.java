// Not built: this whole file (moved here unchanged from src/pending/java/app/coroutine/FlowContinuation.java, lines 1-27)
// is a copy of a Compose UI nested-scroll internal, not the app's: the state holder of a nested-scroll
// node's suspend fling callback (onPreFling/onPostFling, lowered with Velocity as a long). Its owner
// ScrollNode is defined nowhere in the tree, the lowered member names can't be written in Java, and
// nothing in the tree creates it; the library runs its own copy.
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
