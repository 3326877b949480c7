/*
 * Each call sets visibleState to false, writes the number in valueState as text into inputState,
 * and sets modeState to "duration" for kind 0 or "prepare" for any other kind.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PlayerStatusAction implements Function0 {
    public final int kind;
    public final MutableState visibleState;
    public final MutableIntState valueState;
    public final MutableState inputState;
    public final MutableState modeState;

    public PlayerStatusAction(MutableState visibleState, MutableIntState valueState, MutableState inputState, MutableState modeState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.valueState = valueState;
        this.inputState = inputState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.inputState.setValue(String.valueOf(this.valueState.getIntValue()));
                this.modeState.setValue("duration");
                return h5.o_2.a;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                // Only this branch replaces a stored 0 with 5, e.g. 0 writes "5" and 12 writes
                // "12"; kind 0 would write "0".
                this.inputState.setValue(String.valueOf(this.valueState.getIntValue() == 0 ? 5 : this.valueState.getIntValue()));
                this.modeState.setValue("prepare");
                return h5.o_2.a;
        }
    }
}
