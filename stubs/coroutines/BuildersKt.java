// Adapter: coroutines.BuildersKt.launch is kotlinx launch with R8's default mask, handed on to f6.y_2.v
// (the same as coroutines.CoroutineLaunch.launch).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return f6.y_2.v(scope, context, block, mask);
    }
}
