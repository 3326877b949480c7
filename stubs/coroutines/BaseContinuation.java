// Adapter: coroutines.BaseContinuation is an invented name for
// kotlin.coroutines.jvm.internal.ContinuationImpl; it only hands its constructor on (as n5.c_2).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends n5.c_2 {
    public BaseContinuation(Continuation<?> completion) {
        super(completion);
    }
}
