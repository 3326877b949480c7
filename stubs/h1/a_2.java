// Hand-on adapter: h1.a_2 is R8's name for ui ComposedModifierKt; c(modifier, composer) =
// Composer.materializeModifier(modifier); a(modifier, factory) = the composed window-insets
// padding that a v.k1_2 factory stands for.
package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier a(Modifier modifier, v.k1_2 factory) {
        return factory.applyTo(modifier);
    }

    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
