// Hand-on adapter: s0.f3_2 is R8's name for material3 IconKt; a = Icon(painter, contentDescription,
// modifier, tint), calling the real IconKt.Icon-ww6aTOc with the caller's Composer and flags.
package s0;

import adapters.Lowered;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;

public final class f3_2 {
    private f3_2() {}

    private static final MethodHandle ICON = Lowered.find(IconKt.class, "Icon-ww6aTOc", void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Lowered.call(ICON, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
