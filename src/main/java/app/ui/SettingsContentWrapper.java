/*
 * Stores a task, its selected flag, a map and four handlers, so
 * CalendarComponents.DrawPlanItemCard can be called again with them. invoke supplies the Composer,
 * and flags goes through v0.b_2.z with bit 0 set. The Integer given to invoke does not change the
 * call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reminder2.Task;
import java.util.Map;

// =====================================================================
// === 文件:app.ui.SettingsContentWrapper.java ===
// =====================================================================
public final class SettingsContentWrapper implements Function2 {
    public final Function0 onClick;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final boolean selected;
    public final Function1 onChange;
    public final int flags;
    /**
     * A raw Map passed to DrawPlanItemCard as the same object each time, so later changes to it
     * reach the next call.
     */
    public final Map map;
    public final Task task;

    public SettingsContentWrapper(Task task, boolean selected, Map map, Function0 onClick, Function0 onEdit,
                                  Function0 onDelete, Function1 onChange, int flags) {
        this.task = task;
        this.selected = selected;
        this.map = map;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).intValue();
        // flags 0 becomes 1 here; a value that already has bit 0 set is unchanged by the OR.
        int i = v0.b_2.z(this.flags | 1);
        CalendarComponents.DrawPlanItemCard(this.task, this.selected, this.map, this.onClick,
                this.onEdit, this.onDelete,
                this.onChange, composer, i);
        return h5.o_2.a;
    }
}
