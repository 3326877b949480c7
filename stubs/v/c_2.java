// Hand-on adapter: v.c_2 is R8's merge of foundation-layout SpacerKt and the window-insets
// paddings: c = Spacer(modifier), l = Modifier.statusBarsPadding(), k = Modifier.navigationBarsPadding().
package v;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {}

    public static void c(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier l(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    public static Modifier k(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
