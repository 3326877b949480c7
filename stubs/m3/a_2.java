// Hand-on adapter: m3.a_2 is R8's merge holding foundation ScrollKt: C(composer) =
// rememberScrollState(), D(modifier, state, enabled) = Modifier.verticalScroll(state, enabled).
package m3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static ScrollState C(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier D(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
