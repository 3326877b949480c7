// Adapter: coroutines.CoroutineSupport and coroutines.CoroutineLaunch are invented names for kotlinx
// coroutines statics, called in their compiled form (explicit continuation): scoped = coroutineScope,
// launch = launch with R8's default mask (see f6.y_2.v), isContextActive = CoroutineContext.isActive,
// isScopeActive = CoroutineScope.isActive, ensureActive = ensureActive(context),
// runWithTimeout = withTimeoutOrNull(timeMillis, block).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeoutKt;

public final class CoroutineSupport {
    private CoroutineSupport() {}

    public static Object scoped(Object block, Continuation<?> continuation) {
        return f6.y_2.h(block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return f6.y_2.v(scope, context, block, mask);
    }

    public static boolean isContextActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    @SuppressWarnings("unchecked")
    public static Object runWithTimeout(long timeMillis, Object block, Continuation<?> continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis,
                (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block,
                (Continuation<? super Object>) continuation);
    }
}
