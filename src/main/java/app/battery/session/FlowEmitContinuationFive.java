/*
 * Continuation for MappingCollector.emit; on resume it records the incoming value in result and
 * re-enters emit, passing null and itself.
 */
package app.battery.session;

import app.permission.ui.MappingCollector;
import kotlin.coroutines.Continuation;
import n5.c_2;

public final class FlowEmitContinuationFive extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE marks label with bit 31 and keeps the other bits, so label 2
        // reads back as 0x80000002.
        label |= Integer.MIN_VALUE;
        return flowCollector.emit(null, this);
    }

    public int label;

    public final MappingCollector flowCollector;

    public FlowEmitContinuationFive(MappingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }
}
