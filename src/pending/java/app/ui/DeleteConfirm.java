/*
 * Renders one of two composable bodies, chosen by the kind that the constructor sets. Kind 0 reads
 * a Number from a MutableState and shows a text with count and a suffix for charging or
 * discharging sessions. Kind 1 passes count and a Function1 to CalendarComponents.CountRow.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.BatteryText;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;
import androidx.compose.runtime.MutableState;

public final class DeleteConfirm implements Function2 {
    public final int kind;
    public final int count;
    public final Object source;

    /**
     * The second argument is ignored; this constructor always selects kind 1, so source is a
     * Function1.
     */
    public DeleteConfirm(int count, int unused, Function1 source) {
        this.kind = 1;
        this.count = count;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // When changed & 3 equals 2 the first argument is false, so the composer may skip.
                // For example, changed 2 can skip, while changed 0 or 1 forces execution.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The state must hold a Number; 0 picks the first suffix, any other value the
                    // second.
                    int intValue1 = ((Number) ((MutableState) source).getValue()).intValue();
                    BatteryText.text(androidx.room.j_2.n(count, "将删除全部 ", intValue1 == 0 ? " 条充电会话，此操作不可恢复。" : " 条放电会话，此操作不可恢复。"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 source = (Function1) this.source;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // CountRow receives flags derived from 1 rather than from the caller's flags.
                int z = ComposerHelpers.updateChangedFlags(1);
                CalendarComponents.CountRow(count, source, composer, z);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 needs a MutableState source holding a Number.
     */
    public DeleteConfirm(int count, MutableState source) {
        this.kind = 0;
        this.count = count;
        this.source = source;
    }
}
