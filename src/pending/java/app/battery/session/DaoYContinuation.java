/*
 * Resumes Holder.saveAll with null and this object after storing the delivered value; the items
 * List field has room for a list.
 */
package app.battery.session;

import app.data.Holder;
import java.util.List;
import n5.c_2;

public final class DaoYContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR adds bit 31 and keeps the other bits.
        label |= Integer.MIN_VALUE;
        return holder.saveAll(null, this);
    }

    public final Holder holder;

    public List items;

    public int label;

    public DaoYContinuation(Holder holder, c_2 continuation) {
        super(continuation);
        this.holder = holder;
    }
}
