/*
 * A no-argument action whose effect depends on variant. Variants 0, 1 and 2 each write number into
 * object, used as a MutableIntState, and then set mutableState to false. Any other variant uses
 * object as a one-argument callback. It takes the Integer that d6.m_2.p0 gives for the String in
 * mutableState and calls back with x5.a_2.k of it between 1 and 30, or with number when that
 * Integer is null.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// =====================================================================
// === 文件:app.ui.IntCallbackAction.java ===
// =====================================================================
public final class IntCallbackAction implements Function0 {

    /**
     * Its type depends on variant: it is cast to MutableIntState for variants 0 to 2 and to
     * Function1 otherwise. A mismatch throws ClassCastException when invoke runs.
     */
    public final Object object;
    public final MutableState mutableState;
    public final int number;
    // Selects which of the merged actions this instance performs.
    public final int variant;

    public IntCallbackAction(int i, Object object, MutableState mutableState, int variant) {
        this.variant = variant;
        this.number = i;
        this.object = object;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.object).setIntValue(this.number);
                this.mutableState.setValue(Boolean.FALSE);
                return h5.o_2.a;
            case 1:
                ((MutableIntState) this.object).setIntValue(this.number);
                this.mutableState.setValue(Boolean.FALSE);
                return h5.o_2.a;
            case 2:
                ((MutableIntState) this.object).setIntValue(this.number);
                this.mutableState.setValue(Boolean.FALSE);
                return h5.o_2.a;
            default:
                Function1 callback = (Function1) this.object;
                MutableState state = this.mutableState;
                Integer parsed = d6.m_2.p0((String) state.getValue());
                // A null from d6.m_2.p0 sends number on as is, without going through x5.a_2.k. So
                // number 45 reaches the callback as 45, while a parsed 45 is first given to
                // x5.a_2.k with bounds 1 and 30.
                int value = parsed != null ? x5.a_2.k(parsed.intValue(), 1, 30) : this.number;
                Integer result = value;
                callback.invoke(result);
                return h5.o_2.a;
        }
    }

}
