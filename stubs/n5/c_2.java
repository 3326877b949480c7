// Adapter: n5.c_2 is R8's name for kotlin.coroutines.jvm.internal.ContinuationImpl, the base of the
// compiled continuation classes; this class only hands its constructors on.
package n5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }
}
