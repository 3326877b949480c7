// Hand-on adapter: s0.p2_2 is R8's name for material3 DatePickerKt; b(...) is DatePicker(state,
// modifier, dateFormatter, title, headline, showModeToggle, colors) in the parameter order the app
// was built against. The real DatePicker puts colors fourth and adds focusRequester, so the
// caller's changed and default flags are moved to the new positions.
package s0;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class p2_2 {
    private p2_2() {}

    /** New position of each old parameter: state, modifier, dateFormatter, title, headline,
     *  showModeToggle, colors. */
    private static final int[] NEW_POSITION = {0, 1, 2, 4, 5, 6, 3};

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter,
            Function2 title, Function2 headline, boolean showModeToggle, DatePickerColors colors,
            Composer composer, int changed, int defaults) {
        int newChanged = changed & 1;
        int newDefaults = 1 << 7; // focusRequester keeps its default
        for (int old = 0; old < NEW_POSITION.length; old++) {
            int now = NEW_POSITION[old];
            newChanged |= ((changed >> (1 + 3 * old)) & 7) << (1 + 3 * now);
            if ((defaults & (1 << old)) != 0) {
                newDefaults |= 1 << now;
            }
        }
        DatePickerKt.DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, null,
                composer, newChanged, newDefaults);
    }
}
