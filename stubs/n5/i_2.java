// Adapter: n5.i_2 is R8's name for kotlin.coroutines.jvm.internal.SuspendLambda; this class only hands
// its constructors on.
package n5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
