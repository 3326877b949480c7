// Hand-on adapter: h1.a_2 is R8's name for ui ComposedModifierKt; c(modifier, composer) =
// Composer.materializeModifier(modifier).
package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
