/*
 * Clears or presets one MutableState when invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Action over one MutableState whose kind picks the effect: kinds 0 to 9 write a fixed value and
 * return Unit.
 */
public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 2, 4 and 5 write null, kind 6 writes false, and kinds 3, 7, 8 and 9 write a
        // GroupingMode (GROUP, CATEGORY, PRIORITY and PLAN).
        switch (kind) {
            case 0: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(GroupingMode.GROUP);
                return Unit.INSTANCE;
            }
            case 4: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                state.setValue(GroupingMode.CATEGORY);
                return Unit.INSTANCE;
            }
            case 8: {
                state.setValue(GroupingMode.PRIORITY);
                return Unit.INSTANCE;
            }
            case 9: {
                state.setValue(GroupingMode.PLAN);
                return Unit.INSTANCE;
            }
        }
        // Only reached when kind is outside 0 to 9. The constructor does not check the kind, so a
        // bad kind fails at click time.
        throw new IllegalStateException("kind " + kind);
    }

    public StateResetAction(int i, MutableState state) {
        this.kind = i;
        this.state = state;
    }
}
