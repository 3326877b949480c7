// Not built: whole class moved here unchanged from src/pending/java/app/paging/PageLoadContinuation.java. It is a
// copy of Compose foundation's PagerState.scroll continuation (Header, coroutines.BaseContinuation: the pager state
// it resumes is not in the tree); nothing in the tree uses it.
package app.paging;

import app.core.SettleState;

import coroutines.BaseContinuation;
import coroutines.SuspendLambda;

public final class PageLoadContinuation extends BaseContinuation {

    public SuspendLambda block;
    public SettleState settleState;
    public Object result;
    public int label;
    public final Header owner;

    public PageLoadContinuation(Header header, BaseContinuation continuation) {
        super(continuation);
        this.owner = header;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so scroll continues from the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
