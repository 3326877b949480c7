// Hand-on adapter: m2.i_2 is R8's merge holding foundation LazyColumn as e(...), in the shrunk form
// R8 left (reverseLayout dropped; the flags keep the original parameter positions), and
// Canvas(modifier, onDraw) as a(...). R8 merged an app function into it too: L(date) is app.util's
// getLunarFestivalLabel (the lunar festival, solar term or lunar day of a date).
package m2;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Object content, Composer composer, int changed, int defaults) {
        // content is a LazyListScope.() -> Unit; taken as Object so that Kotlin callers may pass a
        // star-projected Function1.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, (Function1) content, composer, changed, defaults);
    }

    public static String L(java.time.LocalDate date) {
        return app.util.MiscUtilKt.getLunarFestivalLabel(date);
    }
}
