// Hand-on adapter: s0.s0_2 is R8's name for material3 ColorSchemeKt; a = LocalColorScheme.
package s0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class s0_2 {
    private s0_2() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
