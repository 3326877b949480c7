/*
 * Resumes Holder.loadById with 0L and itself after saving the incoming value; an id field gives
 * room to keep the id.
 */
package app.battery.session;

import app.data.Holder;
import n5.c_2;

public final class DaoJContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is added and the lower bits stay.
        label |= Integer.MIN_VALUE;
        return holder.loadById(0L, this);
    }

    public final Holder holder;

    public long id;

    public int label;

    public DaoJContinuation(Holder holder, c_2 continuation) {
        super(continuation);
        this.holder = holder;
    }
}
