// Hand-on adapter: d0.o_2.a(...) is foundation's BasicTextField(String, ...) called with an explicit
// Composer, in the form R8 left: one of enabled/readOnly folded away (both are defaulted at every call,
// bits 3 and 4 of the mask), the real parameter indices kept in the mask of defaulted arguments.
package d0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class o_2 {
    private o_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean readOnly,
                         TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                         boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
                         Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
                         Function3 decorationBox, Composer composer, int changed, int defaults) {
        // changed = 0: the field compares every argument itself.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, readOnly, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                cursorBrush, decorationBox, composer, 0, 0, defaults);
    }
}
