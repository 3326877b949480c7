package app.ui;

/**
 * Stored-argument wrapper that calls ComposeUi.SettingRow. state comes first in both the
 * constructor and the call.
 */
public final class ConfirmActionContent implements v5.e_2 {
    public final String title;
    public final String message;
    public final boolean enabled;

    public final v5.a_2 onConfirm;
    public final androidx.compose.ui.graphics.ImageBitmap state;

    public final int changedFlags;

    public ConfirmActionContent(androidx.compose.ui.graphics.ImageBitmap state, String title, String message, boolean enabled, v5.a_2 onConfirm, int changedFlags) {
        this.state = state;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.r_2 composer = (v0.r_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored changedFlags before v0.b_2.z. For example, 6 | 1 = 7.
        int changed = v0.b_2.z(this.changedFlags | 1);
        androidx.compose.ui.graphics.ImageBitmap state = this.state;
        String title = this.title;
        String message = this.message;
        boolean enabled = this.enabled;
        v5.a_2 onConfirm = this.onConfirm;
        ComposeUi.SettingRow(state, title, message, enabled, onConfirm, composer, changed);
        return h5.o_2.a;
    }
}
