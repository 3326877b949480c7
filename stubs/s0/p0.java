// Hand-on adapter: s0.p0 is R8's name for material3 ChipKt; a(...) is FilterChip(selected, onClick,
// label, modifier) in the form R8 left: its one caller passes only those four, so the default mask
// was folded away and the other parameters keep their defaults.
package s0;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p0 {
    private p0() {}

    /** enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource. */
    private static final int DEFAULTS = 0xFF0;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Composer composer, int changed) {
        ChipKt.FilterChip(selected, onClick, label, modifier, true, null, null, null, null, null, null, null,
                composer, changed, 0, DEFAULTS);
    }
}
