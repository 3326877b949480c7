// Adapter: context.EmptyContext.INSTANCE is kotlin.coroutines.EmptyCoroutineContext.
package context;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {}
}
