package app.permission.ui;

import v0.y0_2;

/** Click action that resets three states together. */
public final class StateCombiner implements v5.a_2 {
    public final int kind;
    public final y0_2 stateA;
    public final y0_2 stateB;
    public final y0_2 stateC;

    /**
     * The states reach resetState in constructor order, so callers must pass them in the order
     * resetState expects.
     */
    public StateCombiner(y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, int kind) {
        this.kind = kind;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Every kind makes the same call with the same three states.
        switch (this.kind) {
            default: {
                y0_2 mutableStateB = this.stateB;
                y0_2 mutableState = this.stateC;
                PermissionScreensKt.resetState(this.stateA, mutableStateB, mutableState);
                result = h5.o_2.a;
                break;
            }
            case 0: {
                y0_2 mutableStateB = this.stateB;
                y0_2 mutableState = this.stateC;
                PermissionScreensKt.resetState(this.stateA, mutableStateB, mutableState);
                result = h5.o_2.a;
            }
        }
        return result;
    }
}
