/*
 * Calls ComposeUi.SettingRow again with the stored image, title, message, enabled flag and confirm
 * action. It works as a Function2 that receives a Composer and a change mask.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ConfirmActionContent implements Function2 {
    public final String title;
    public final String message;
    public final boolean enabled;

    public final Function0 onConfirm;
    public final androidx.compose.ui.graphics.ImageBitmap state;

    public final int changedFlags;

    /**
     * The image is taken first here, although it is declared after the other fields.
     */
    public ConfirmActionContent(androidx.compose.ui.graphics.ImageBitmap state, String title, String message, boolean enabled, Function0 onConfirm, int changedFlags) {
        this.state = state;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before v0.b_2.z is applied; for example, a changedFlags of 4 becomes 5.
        int changed = v0.b_2.z(this.changedFlags | 1);
        androidx.compose.ui.graphics.ImageBitmap state = this.state;
        String title = this.title;
        String message = this.message;
        boolean enabled = this.enabled;
        Function0 onConfirm = this.onConfirm;
        ComposeUi.SettingRow(state, title, message, enabled, onConfirm, composer, changed);
        return h5.o_2.a;
    }
}
