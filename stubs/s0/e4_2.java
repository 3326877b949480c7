// Hand-on adapter: s0.e4_2 is R8's merge of material3 entry points, in the shrunk forms R8 left.
// a = AlertDialog, c = HorizontalDivider, d = IconButton, e = TextButton (its content a row body, or a
// plain (Composer, Int) body run inside the row), g/h = MaterialTheme
// colorScheme/typography. Each calls the real function with the caller's Composer and its flags,
// which keep the original parameter positions.
package s0;

import adapters.Lowered;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e4_2 {
    private e4_2() {}

    private static final MethodHandle ALERT_DIALOG = Lowered.find(AndroidAlertDialog_androidKt.class,
            "AlertDialog-Oix01E0", void.class, Function0.class, Function2.class, Modifier.class,
            Function2.class, Function2.class, Function2.class, Function2.class, Shape.class, long.class,
            long.class, long.class, long.class, float.class, DialogProperties.class, Composer.class,
            int.class, int.class, int.class);

    private static final MethodHandle ICON_BUTTON = Lowered.find(IconButtonKt.class, "IconButton", void.class,
            Function0.class, Modifier.class, boolean.class, IconButtonColors.class,
            androidx.compose.foundation.interaction.MutableInteractionSource.class, Function2.class, Composer.class,
            int.class, int.class);

    private static final MethodHandle HORIZONTAL_DIVIDER = Lowered.find(DividerKt.class,
            "HorizontalDivider-9IZ8Weo", void.class, Modifier.class, float.class, long.class,
            Composer.class, int.class, int.class);

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     *  containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     *  properties); icon was dropped by R8. */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int defaults) {
        Lowered.call(ALERT_DIALOG, onDismissRequest, confirmButton, modifier, dismissButton, null, title,
                text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
                tonalElevation, properties, composer, changed, 0, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Lowered.call(HORIZONTAL_DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, content); interactionSource dropped by R8. The
     *  app was built against the form without shape, which the library keeps hidden: called through Lowered. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        Lowered.call(ICON_BUTTON, onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content); elevation,
     *  border and interactionSource dropped by R8. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null,
                content, composer, changed, defaults);
    }

    /** e with a content given as a plain (Composer, Int) body (an icon or label lambda of the app): it
     *  runs inside the TextButton's row. A RowScope content is handed on as it is. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        Function3 row = content instanceof Function3 ? (Function3) content
                : (Function3) (scope, c, flags) -> ((Function2) content).invoke(c, 0);
        e(onClick, modifier, enabled, shape, colors, contentPadding, row, composer, changed, defaults);
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme g(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    /** MaterialTheme.typography. */
    public static Typography h(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }
}
