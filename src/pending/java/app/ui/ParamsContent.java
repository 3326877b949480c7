/*
 * Holds a task row's list, selection, count, texts, range, two callbacks, hint and highlight, then
 * passes them to CalendarComponents.SelectableTaskRow each time Compose invokes it with a
 * Composer. All fields are final, so every invocation passes the same references and masks.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.ranges.IntRange;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that forwards every stored argument to SelectableTaskRow, including the
 * caller's changed and defaults masks.
 */
public final class ParamsContent implements Function2 {
    public final List items;
    public final int selected;
    public final int count;
    public final String title;
    public final String subtitle;
    public final IntRange range;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final String hint;
    public final Integer highlight;
    public final int changed;
    public final int defaults;

    /**
     * Arguments are stored in field order, and onSelect and onChange share the Function1 type, so
     * swapping them compiles but wires the wrong callbacks.
     */
    public ParamsContent(List list, int i, int i2, String str, String str2, IntRange range, Function1 function1, Function1 function12, String str3, Integer num, int i3, int i4) {
        this.items = list;
        this.selected = i;
        this.count = i2;
        this.title = str;
        this.subtitle = str2;
        this.range = range;
        this.onSelect = function1;
        this.onChange = function12;
        this.hint = str3;
        this.highlight = num;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number and unboxed but its value is not used; only the
        // stored changed mask reaches the call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is OR'ed with 1 before it is passed on, and defaults goes through unchanged. For
        // example, changed 6 becomes 7.
        CalendarComponents.SelectableTaskRow(this.items, this.selected, this.count, this.title, this.subtitle, this.range, this.onSelect, this.onChange, this.hint, this.highlight, composer, v0.b_2.z(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
