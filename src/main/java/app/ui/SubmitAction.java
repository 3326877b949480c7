/*
 * Hands the current contents of valueState to callback and only then resets visibleState, so
 * callback runs before the visibility changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState valueState;
    public final MutableState visibleState;

    public SubmitAction(Function1 callback, MutableState valueState, MutableState visibleState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueState = valueState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Object unit = h5.o_2.a;
        switch (this.kind) {
            case 0:
                // Kind 0 reads valueState as a String and sets visibleState to false.
                this.callback.invoke((String) this.valueState.getValue());
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                // Any other kind passes CalendarComponents.snapshotFormState(valueState) and sets
                // visibleState to null rather than false.
                this.callback.invoke(CalendarComponents.snapshotFormState(this.valueState));
                this.visibleState.setValue(null);
                break;
        }
        return unit;
    }
}
