/*
 * Continuation for Holder.loadSummary that holds result and label; invokeSuspend re-enters
 * loadSummary(this).
 */
package app.battery.session;

import app.data.Holder;
import n5.c_2;

public final class DaoTContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return holder.loadSummary(this);
    }

    public final Holder holder;

    public int label;

    public DaoTContinuation(Holder holder, c_2 continuation) {
        super(continuation);
        this.holder = holder;
    }
}
