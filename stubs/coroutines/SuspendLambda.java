// Adapter: coroutines.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda (as n5.i_2).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends n5.i_2 {
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
