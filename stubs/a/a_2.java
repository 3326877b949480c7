// Adapter: a.a_2 is an R8-merged class of library statics; each member hands on to the real one:
// U = painterResource(id) with an explicit Composer, S = kotlin lazy(initializer),
// z = ContextCompat.checkSelfPermission, a = Channel(capacity) (mask 6: default overflow, no
// undelivered-element handler), M = the Int's sp (TextUnit, packed), b = Crossfade(targetState, modifier,
// animationSpec, label, content) with an explicit Composer (androidx.compose.animation.CrossfadeKt).
package a;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class a_2 {
    private a_2() {}

    public static Painter U(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static <T> Lazy<T> S(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int z(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static <E> Channel<E> a(int capacity, int mask, Object onUndeliveredElement) {
        return ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
                (mask & 4) != 0 ? null : (kotlin.jvm.functions.Function1) onUndeliveredElement);
    }

    @SuppressWarnings("unchecked")
    public static <T> void b(T targetState, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.core.FiniteAnimationSpec<Float> animationSpec, String label, Object content,
            Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label,
                (kotlin.jvm.functions.Function3<? super T, ? super Composer, ? super Integer, kotlin.Unit>) content,
                composer, changed, defaults);
    }

    public static long M(int value) {
        return TextUnitKt.getSp(value);
    }
}
