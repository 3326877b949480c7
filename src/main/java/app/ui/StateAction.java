/*
 * Gives a click a preset int to apply to one target whose type depends on kind.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Click action whose kind picks how number is used: kind 0 sets it on a MutableState, kind 1
 * removes it from a SnapshotStateList.
 */
public final class StateAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int number;

    public StateAction(int number, MutableState target) {
        this.kind = 0;
        // The first constructor always sets kind 0, so the target must be a MutableState.
        this.number = number;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) target).setValue(number);
                return Unit.INSTANCE;
            }
            case 1: {
                ((SnapshotStateList) target).remove(number);
                return Unit.INSTANCE;
            }
            // Only the three-argument constructor can produce a kind other than 0 or 1, and
            // running such a kind throws here.
            default: throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Trusts the caller to match target's type to kind. A mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public StateAction(Object target, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }
}
