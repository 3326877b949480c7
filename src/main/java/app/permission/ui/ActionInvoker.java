/*
 * Holds the ten arguments of one switch row and, when Compose invokes it with a composer, calls
 * PermissionScreensKt.SwitchRow with those same values, so the row can be redrawn later without
 * the caller being present.
 */
package app.permission.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Composable lambda that renders a switch row with the captured arguments. */
public final class ActionInvoker implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier icon;
    public final String tooltip;
    public final String label;
    public final Function0 action;
    public final int flags;
    public final int count;

    public ActionInvoker(int kind, String title, String subtitle, boolean enabled, androidx.compose.ui.Modifier icon, String tooltip, String label, Function0 action, int flags, int count) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.icon = icon;
        this.tooltip = tooltip;
        this.label = label;
        this.action = action;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerRef = (Composer) composer;
        // The lowest bit of flags is forced on before conversion, so flags 6 becomes 7 and flags 7
        // stays 7; the changed argument is not read.
        int updatedFlags = v0.b_2.z(this.flags | 1);
        // Arguments keep the stored order, with the composer placed after action and count passed
        // last.
        PermissionScreensKt.SwitchRow(this.kind, this.title, this.subtitle, this.enabled, this.icon, this.tooltip, this.label, this.action, composerRef, updatedFlags, this.count);
        return h5.o_2.a;
    }
}
