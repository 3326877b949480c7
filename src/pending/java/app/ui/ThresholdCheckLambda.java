package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * Drag-end handler. It clears the dragging flag, then fires onThresholdReached if the offset
 * passed the threshold, or else resets the offset to 0. Both variants run the same steps.
 */
public final class ThresholdCheckLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final float threshold;
    public final Function0 onThresholdReached;
    public final MutableState draggingState;
    public final MutableFloatState offsetState;
    public final MutableState keepOffsetState;

    public ThresholdCheckLambda(float f, Function0 function0, MutableState mutableState, MutableFloatState floatState, MutableState mutableState2, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.threshold = f;
        this.onThresholdReached = function0;
        this.draggingState = mutableState;
        this.offsetState = floatState;
        this.keepOffsetState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        switch (this.variant) {
            case 0:
                new ThresholdCheckLambda(this.threshold, this.onThresholdReached, this.draggingState, this.offsetState, this.keepOffsetState, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                new ThresholdCheckLambda(this.threshold, this.onThresholdReached, this.draggingState, this.offsetState, this.keepOffsetState, continuation, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean bool = Boolean.FALSE;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                x1.d_2.X(obj);
                // Dragging is cleared before the callback runs.
                this.draggingState.setValue(bool);
                MutableFloatState offset = this.offsetState;
                // The test is strict, so an offset equal to the threshold resets without firing.
                // With threshold 100, offset 100 resets to 0 and offset 100.5 fires.
                if (offset.getFloatValue() > this.threshold) {
                    this.onThresholdReached.invoke();
                    // If keepOffsetState is true, the offset stays where the drag ended after
                    // firing. Otherwise it resets to 0.
                    if (!((Boolean) this.keepOffsetState.getValue()).booleanValue()) {
                        offset.setFloatValue(0.0f);
                    }
                } else {
                    offset.setFloatValue(0.0f);
                }
                return unit;
            default:
                x1.d_2.X(obj);
                Boolean bool2 = Boolean.FALSE;
                this.draggingState.setValue(bool2);
                MutableFloatState offset2 = this.offsetState;
                if (offset2.getFloatValue() > this.threshold) {
                    this.onThresholdReached.invoke();
                    if (!((Boolean) this.keepOffsetState.getValue()).booleanValue()) {
                        offset2.setFloatValue(0.0f);
                    }
                } else {
                    offset2.setFloatValue(0.0f);
                }
                return unit;
        }
    }
}
