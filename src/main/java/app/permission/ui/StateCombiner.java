/*
 * A click handler that passes its three captured states to PermissionScreensKt.resetState in a
 * fixed order.
 */
package app.permission.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** Click action that resets three states together. */
public final class StateCombiner implements Function0 {
    public final int kind;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    /**
     * The states come first and kind last.
     */
    public StateCombiner(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Both branches make the same call, so kind does not change behavior.
        switch (this.kind) {
            default: {
                MutableState mutableStateB = this.stateB;
                MutableState mutableState = this.stateC;
                // The states always go in as A, B, C.
                PermissionScreensKt.resetState(this.stateA, mutableStateB, mutableState);
                result = h5.o_2.a;
                break;
            }
            case 0: {
                MutableState mutableStateB = this.stateB;
                MutableState mutableState = this.stateC;
                PermissionScreensKt.resetState(this.stateA, mutableStateB, mutableState);
                result = h5.o_2.a;
            }
        }
        return result;
    }
}
