package app.ui;

import coroutines.NoWhenBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.paging.ItemSource;
import lazylist.LazyListScope;
import provided.ProvidedValue;
import required.RequiredValue;
import androidx.compose.runtime.MutableState;
import stored.StoredValue;
import util.Checks;

/**
 * Action over one MutableState whose kind picks the effect: kinds 0 to 9 write a fixed value and
 * return Unit, 10 to 12 return the required value, 13 to 15 cast or wrap the current value, and
 * any other kind invokes the stored action.
 */
public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0, 1, 2, 4 and 5 all clear the state to null.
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
            // Kinds 10 to 12 never return null: a null state fails through Checks.fail, and the
            // throw after it keeps the branch from falling through.
            case 10: {
                RequiredValue value = (RequiredValue) state.getValue();
                if (value == null) {
                    Checks.fail("Required value was null.");
                    throw new NoWhenBranchException();
                }
                return value;
            }
            case 11: {
                RequiredValue value = (RequiredValue) state.getValue();
                if (value == null) {
                    Checks.fail("Required value was null.");
                    throw new NoWhenBranchException();
                }
                return value;
            }
            case 12: {
                RequiredValue value = (RequiredValue) state.getValue();
                if (value == null) {
                    Checks.fail("Required value was null.");
                    throw new NoWhenBranchException();
                }
                return value;
            }
            case 13: {
                return (StoredValue) state.getValue();
            }
            case 14: {
                return new LazyListScope((Function1) state.getValue());
            }
            case 15: {
                return new ItemSource((Function1) state.getValue());
            }
        }
        // Reached for kinds outside 0 to 15; the state must hold a ClickAction whose result is a
        // ProvidedValue, or the casts throw.
        return (ProvidedValue) ((Function0) state.getValue()).invoke();
    }

    public StateResetAction(int i, MutableState state) {
        this.kind = i;
        this.state = state;
    }
}
