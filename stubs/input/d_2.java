// Adapter: input.d_2 is an R8-merged class of library statics; each member hands on to the real one:
// y = the failure value runCatching stores (kotlin.ResultKt.createFailure), L = listOf(element),
// F = findViewTreeSavedStateRegistryOwner(view), a = activity-compose BackHandler(enabled, onBack)
// with an explicit Composer.
package input;

import android.view.View;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {}

    public static Object y(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> List<T> L(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static SavedStateRegistryOwner F(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }
}
