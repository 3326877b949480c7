// Adapter: coroutines.CoroutineLaunch.launch is kotlinx launch with R8's default mask (f6.y_2.v).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLaunch {
    private CoroutineLaunch() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return f6.y_2.v(scope, context, block, mask);
    }
}
