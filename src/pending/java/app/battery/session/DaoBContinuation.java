/*
 * Continuation for Holder.loadAll; resuming stores the value in result and calls loadAll(this)
 * once more.
 */
package app.battery.session;

import app.data.Holder;
import n5.c_2;

public final class DaoBContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31 of label, so 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return holder.loadAll(this);
    }

    public final Holder holder;

    public int label;

    public DaoBContinuation(Holder holder, c_2 continuation) {
        super(continuation);
        this.holder = holder;
    }
}
