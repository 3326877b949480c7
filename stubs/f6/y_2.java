// Adapter: f6.y_2 is an R8-merged class of kotlinx.coroutines statics; each member hands on to the
// real one: v = launch with R8's default mask (bit 1: no context given, bit 2: default start; without
// bit 2 R8 left the constant start UNDISPATCHED), h = coroutineScope, i = delay, j = ensureActive,
// b = CoroutineScope(context).
package f6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class y_2 {
    private y_2() {}

    @SuppressWarnings("unchecked")
    public static Job v(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, ctx, start,
                (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block);
    }

    @SuppressWarnings("unchecked")
    public static Object h(Object block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope(
                (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block,
                (Continuation<? super Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object i(long timeMillis, Continuation<?> continuation) {
        return DelayKt.delay(timeMillis, (Continuation<? super kotlin.Unit>) continuation);
    }

    public static void j(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
