/*
 * A no-argument action that calls callback with task. All eight branches, 0 to 6 and the default,
 * make the same call, so variant does not change the result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reminder2.Task;

// =====================================================================
// === 文件:app.ui.ValueCallbackAction.java ===
// =====================================================================
public final class ValueCallbackAction implements Function0 {
    /**
     * Called once per invoke with the same task each time. Its return value is dropped, and
     * h5.o_2.a is returned instead.
     */
    public final Function1 callback;
    public final Task task;
    // Selects which of the merged actions this instance performs.
    public final int variant;

    public ValueCallbackAction(Function1 callback, Task task, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.task);
                return h5.o_2.a;
            case 1:
                this.callback.invoke(this.task);
                return h5.o_2.a;
            case 2:
                this.callback.invoke(this.task);
                return h5.o_2.a;
            case 3:
                this.callback.invoke(this.task);
                return h5.o_2.a;
            case 4:
                this.callback.invoke(this.task);
                return h5.o_2.a;
            case 5:
                this.callback.invoke(this.task);
                return h5.o_2.a;
            case 6:
                this.callback.invoke(this.task);
                return h5.o_2.a;
            default:
                this.callback.invoke(this.task);
                return h5.o_2.a;
        }
    }

}
