/*
 * Wraps a one-argument callback and a captured CategoryOption into a no-argument function, so a
 * click handler can pass that option to the callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConsumerAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final CategoryOption item;

    public ConsumerAction(Function1 callback, CategoryOption option, int i) {
        this.kind = i;
        this.onSelect = callback;
        this.item = option;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and every other kind take the same step: the captured item goes to
        // onSelect, then Unit is returned.
        switch (kind) {
            default: {
                onSelect.invoke(item);
                break;
            }
            case 1: {
                onSelect.invoke(item);
                break;
            }
            case 0: {
                onSelect.invoke(item);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
