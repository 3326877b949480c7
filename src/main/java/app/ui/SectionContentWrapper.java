/*
 * Stores hour, minute, content and the confirm and dismiss actions, so TaskEditor.TimePicker can
 * be called again with them when invoked with a Composer. changedFlags gets bit 0 set before it
 * goes through v0.b_2.z. The Integer given to invoke is read but ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// =====================================================================
// === 文件:app.ui.SectionContentWrapper.java ===
// =====================================================================
public final class SectionContentWrapper implements Function2 {

    public final Function2 content;
    public final int hour;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public final int minute;
    public final int changedFlags;

    public SectionContentWrapper(int hour, int minute, Function2 content,
                                 Function0 onConfirm, Function0 onDismiss, int changedFlags) {
        this.hour = hour;
        this.minute = minute;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).intValue();
        // For example, changedFlags 6 becomes 7 before v0.b_2.z.
        int i = v0.b_2.z(this.changedFlags | 1);
        TaskEditor.TimePicker(this.hour, this.minute, this.content, this.onConfirm,
                this.onDismiss, composer, i);
        return h5.o_2.a;
    }
}
