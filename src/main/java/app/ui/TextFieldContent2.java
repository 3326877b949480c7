/*
 * Draws one text field bound to textState, with title shown through a TimePickerLabelContent
 * label. Kind 0 and every other kind use different StateSetter kinds (10 or 25), label kinds (3 or
 * 13) and ComposableLambda keys. Only kind 0 also passes a RoundedCornerShape from c0.e_2.a(16).
 * Both branches use the same keyboard options from d0.KeyboardAdapters.e1_2(123).
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.decor.TimePickerLabelContent;
import app.permission.ui.StateSetter;

public final class TextFieldContent2 implements Function2 {
    public final int kind;
    public final String title;
    public final MutableState textState;

    public TextFieldContent2(MutableState textState, String title, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // skip when nothing changed since the last composition
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState state = this.textState;
                    // The cast requires textState to hold a String; a null value passes the cast,
                    // but any other type throws ClassCastException.
                    String value = (String) state.getValue();
                    androidx.compose.foundation.text.KeyboardOptions options = d0.KeyboardAdapters.e1_2(123);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = c0.e_2.a(16);
                    // The setter is created only when the slot equals v0.n_2.a. If a different
                    // textState is passed later, the first setter is kept and still writes to the
                    // old state.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == v0.n_2.a) {
                        onValueChange = new StateSetter(10, state);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // A new label object is built on every run that is not skipped, and it is
                    // given to d1.j_2.d under key -1243060433.
                    TimePickerLabelContent label = new TimePickerLabelContent(this.title, 3);
                    ComposableLambda labelLambda = d1.j_2.d(-1243060433, label, composer);
                    // Apart from the shape argument and the last int, this call has the same
                    // arguments as the one in the default branch.
                    s0.a4_2.a(value, (Function1) onValueChange, null, false, null, null, null, labelLambda, null, false, null, options, null, true, 0, 0, shape, null, composer, 48, 12779568, 6125564);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState state = this.textState;
                    String value = (String) state.getValue();
                    androidx.compose.foundation.text.KeyboardOptions options = d0.KeyboardAdapters.e1_2(123);
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == v0.n_2.a) {
                        // StateSetter kind 25 is used here, where kind 0 uses 10, so the two
                        // branches build different setters over the same state.
                        onValueChange = new StateSetter(25, state);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TimePickerLabelContent label = new TimePickerLabelContent(this.title, 13);
                    ComposableLambda labelLambda = d1.j_2.d(195907123, label, composer);
                    // The shape slot is null here, and the final int differs from kind 0's.
                    s0.a4_2.a(value, (Function1) onValueChange, null, false, null, null, null, labelLambda, null, false, null, options, null, true, 0, 0, null, null, composer, 48, 12779568, 8222716);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
        }
    }
}
