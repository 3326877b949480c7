// Not built: whole class moved here unchanged from src/pending/java/app/background/SuspendContinuation.java. It is a
// copy of Compose foundation's bringIntoView continuation (RectRequester: nothing in the tree defines it); nothing in
// the tree uses it.
package app.background;

/**
 * Holds the state of one bringIntoView call across suspensions. Resuming re-enters
 * owner.bringIntoView with a null first argument and this object.
 */
public final class SuspendContinuation extends n5.c_2 {
    public final RectRequester owner;
    public Object[] savedArgs;
    public Object result;
    public int resultFlags;
    public n1.c_2 coordinates;
    public int label;
    public int index;

    public SuspendContinuation(RectRequester owner,
                               n5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The owner reads the saved fields from this object rather than from the argument.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of a suspended invocation
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.bringIntoView(null, this);
    }
}
