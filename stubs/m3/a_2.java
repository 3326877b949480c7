// Hand-on adapter: m3.a_2 is R8's merge holding foundation ScrollKt: C(composer) =
// rememberScrollState(), D(modifier, state, enabled) = Modifier.verticalScroll(state, enabled); and
// foundation BorderKt: i(modifier, width, color, shape) = Modifier.border(width.dp, Color(color), shape).
package m3;

import adapters.Lowered;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle BORDER = Lowered.find(BorderKt.class, "border-xT4_qwU", Modifier.class,
            Modifier.class, float.class, long.class, Shape.class);

    public static Modifier i(Modifier modifier, float width, long color, Shape shape) {
        return (Modifier) Lowered.call(BORDER, modifier, width, color, shape);
    }

    public static ScrollState C(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier D(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
