// Hand-on adapter: s0.t5 is R8's name for material3 TextKt. b(...) is Text(String, ...) in the shrunk
// form R8 left (fontStyle, fontFamily and onTextLayout dropped); it calls the real
// TextKt.Text--4IGK_g with the caller's Composer and its changed/default flags, which keep the
// original parameter positions.
package s0;

import adapters.Lowered;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

public final class t5 {
    private t5() {}

    private static final MethodHandle TEXT = Lowered.find(TextKt.class, "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
            int.class, int.class, int.class);

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        Lowered.call(TEXT, text, modifier, color, fontSize, null, fontWeight, null, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                composer, changed, changed1, defaults);
    }
}
