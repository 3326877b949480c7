/*
 * Wraps a one-argument callback and a captured Task into a no-argument function, so a list action
 * can pass that Task to the callback when clicked.
 */
package app.ui;

import app.reminder2.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueAction implements Function0 {
    /**
     * Kinds 1 to 7 and every other kind all behave the same way, so the value does not change the
     * result.
     */
    public final int kind;
    public final Function1 onSelect;
    public final Task item;

    public ValueAction(Function1 callback, Task item, int i) {
        this.kind = i;
        this.onSelect = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every branch calls onSelect once with the same captured item. Kind 0 and kinds above 7
        // take the default branch.
        switch (kind) {
            default: {
                onSelect.invoke(item);
                break;
            }
            case 1: {
                onSelect.invoke(item);
                break;
            }
            case 2: {
                onSelect.invoke(item);
                break;
            }
            case 3: {
                onSelect.invoke(item);
                break;
            }
            case 4: {
                onSelect.invoke(item);
                break;
            }
            case 5: {
                onSelect.invoke(item);
                break;
            }
            case 6: {
                onSelect.invoke(item);
                break;
            }
            case 7: {
                onSelect.invoke(item);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
