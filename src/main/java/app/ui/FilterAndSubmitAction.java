/*
 * Runs one of two submit actions, picked by variant, and reports the result through callback.
 * Variant 0 forwards the seriesId of the Task that i5.m_2.j0 picks from items, then sets state to
 * null. Any other variant treats state as a set of package names and sends callback the matching
 * entries as (packageName, label) pairs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.reminder2.Task;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterAndSubmitAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final List items;
    public final MutableState state;

    public FilterAndSubmitAction(Function1 function1, List list, MutableState mutableState, int i) {
        this.variant = i;
        this.callback = function1;
        this.items = list;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                List list = this.items;
                // seriesId is a Long and may reach callback as null; the callback runs before
                // state is cleared, so it still sees the old state.
                Long l = ((Task) i5.m_2.j0(list)).seriesId;
                this.callback.invoke(l);
                this.state.setValue(null);
                break;
            default:
                ArrayList arrayList = new ArrayList();
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    AppEntry appEntry = (AppEntry) next;
                    // The set is read from state for every element, and items whose packageName is
                    // absent are dropped; an empty set still sends an empty list.
                    if (((Set) this.state.getValue()).contains(appEntry.packageName)) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(i5.n_2.a0(arrayList));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    AppEntry appEntry2 = (AppEntry) it2.next();
                    arrayList2.add(new Pair(appEntry2.packageName, appEntry2.label));
                }
                this.callback.invoke(arrayList2);
                break;
        }
        return Unit.INSTANCE;
    }
}
