// Hand-on adapter: s0.l5_2 is R8's name for material3 SurfaceKt; a = Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, border, content), calling the real
// SurfaceKt.Surface-T9BRK9s with the caller's Composer and flags.
package s0;

import adapters.Lowered;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class l5_2 {
    private l5_2() {}

    private static final MethodHandle SURFACE = Lowered.find(SurfaceKt.class, "Surface-T9BRK9s", void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            Function2.class, Composer.class, int.class, int.class);

    @SuppressWarnings("rawtypes")
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
            int defaults) {
        Lowered.call(SURFACE, modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
                content, composer, changed, defaults);
    }
}
