package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument suspend lambda that sets the shared boolean state to true when run. Both variants
 * do the same work.
 */
public final class UnlockFlagLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final MutableState state;

    public UnlockFlagLambda(MutableState state, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is only cast here, so a value of another type throws
        // ClassCastException.
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj2;
        switch (this.variant) {
            case 0:
                // Each call builds a new instance bound to the caller's continuation and runs its
                // body at once.
                new UnlockFlagLambda(this.state, (Continuation) obj3, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                new UnlockFlagLambda(this.state, (Continuation) obj3, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean bool = Boolean.TRUE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x1.d_2.X(obj);
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
