/*
 * Calls ComposeUi.deviceRow again with the stored title, message, confirm text, enabled flag and
 * confirm action as a Composer callback. It passes changedFlags with bit 0 set through v0.b_2.z,
 * and passes defaultFlags unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class DialogContent implements Function2 {
    public final String title;
    public final String message;

    public final String confirmText;
    public final boolean enabled;
    public final Function0 onConfirm;

    public final int changedFlags;
    /**
     * defaultFlags is passed through as is, without the bit-0 change applied to changedFlags.
     */
    public final int defaultFlags;

    public DialogContent(String title, String message, String confirmText, boolean enabled, Function0 onConfirm, int changedFlags, int defaultFlags) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = v0.b_2.z(this.changedFlags | 1);
        ComposeUi.deviceRow(this.title, this.message, this.confirmText, this.enabled, this.onConfirm, composer, changed, this.defaultFlags);
        return h5.o_2.a;
    }
}
