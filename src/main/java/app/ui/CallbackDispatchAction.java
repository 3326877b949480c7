/*
 * Clears a flag and reports a task draft's id. Each call of invoke writes false to flagState and
 * then passes valueHolder.getId() to callback. Kinds 0 to 2 write the flag through
 * ComposeUi.setBooleanState. Kinds 3, 4 and any other value use TaskEditor.writeBoolean instead.
 * Every branch then does the same id lookup and callback call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reminder2.TaskDraft;

public final class CallbackDispatchAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public final TaskDraft valueHolder;
    public final MutableState flagState;

    /**
     * The parameter order differs from the field order: kind comes last here, so a caller must not
     * pass it first.
     */
    public CallbackDispatchAction(Function1 callback, TaskDraft valueHolder, MutableState flagState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueHolder = valueHolder;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The flag is written before the callback is invoked, so the callback runs after
                // flagState has been set.
                ComposeUi.setBooleanState(this.flagState, false);
                // getId yields a boxed Long that goes to the callback without unboxing, so a null
                // id is passed on rather than rejected here.
                Long taskId = this.valueHolder.getId();
                Function1 callback = this.callback;
                callback.invoke(taskId);
                return h5.o_2.a;
            }
            case 1: {
                ComposeUi.setBooleanState(this.flagState, false);
                Long taskId = this.valueHolder.getId();
                Function1 callback = this.callback;
                callback.invoke(taskId);
                return h5.o_2.a;
            }
            case 2: {
                ComposeUi.setBooleanState(this.flagState, false);
                Long taskId = this.valueHolder.getId();
                Function1 callback = this.callback;
                callback.invoke(taskId);
                return h5.o_2.a;
            }
            case 3: {
                // From kind 3 onward the flag goes through TaskEditor.writeBoolean rather than
                // ComposeUi.setBooleanState. The rest of the branch is unchanged.
                TaskEditor.writeBoolean(this.flagState, false);
                Long taskId = this.valueHolder.getId();
                Function1 callback = this.callback;
                callback.invoke(taskId);
                return h5.o_2.a;
            }
            case 4: {
                TaskEditor.writeBoolean(this.flagState, false);
                Long taskId = this.valueHolder.getId();
                Function1 callback = this.callback;
                callback.invoke(taskId);
                return h5.o_2.a;
            }
            // Any kind outside 0 to 4, negative values included, lands here and behaves exactly
            // like kinds 3 and 4.
            default: {
                TaskEditor.writeBoolean(this.flagState, false);
                Long taskId = this.valueHolder.getId();
                Function1 callback = this.callback;
                callback.invoke(taskId);
                return h5.o_2.a;
            }
        }
    }
}
