// Hand-on adapter: s0.a4_2 is R8's name for material3 OutlinedTextFieldKt; a(...) is
// OutlinedTextField(String, ...) in the shrunk form R8 left (textStyle's neighbours leadingIcon,
// trailingIcon, prefix and interactionSource dropped, and the third changed int); it calls the real
// function with the caller's Composer and flags, which keep the original parameter positions.
package s0;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a4_2 {
    private a4_2() {}

    /** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, suffix,
     *  supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     *  maxLines, minLines, shape, colors). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 suffix,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label,
                placeholder, null, null, null, suffix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, shape, colors,
                composer, changed, changed1, 0, defaults);
    }
}
