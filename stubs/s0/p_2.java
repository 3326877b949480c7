// Hand-on adapter: s0.p_2 is R8's name for material3 AndroidMenu_androidKt; b(...) is
// DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding) in the form R8 left:
// icons and interactionSource dropped, and the default mask folded away because every caller
// passed only text and onClick (the other parameters keep their defaults).
package s0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 {
    private p_2() {}

    /** Every parameter after onClick keeps its default. */
    private static final int DEFAULTS = 0x1FC;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function2 text, Function0 onClick, Modifier modifier, boolean enabled,
            MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, null, enabled, colors,
                contentPadding, null, composer, changed, DEFAULTS);
    }
}
