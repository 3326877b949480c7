/*
 * Resumes DataFlowCollector.emit: invokeSuspend keeps the delivered value in result and calls
 * emit(null, this), returning whatever emit returns.
 */
package app.battery.session;

import app.permission.ui.DataFlowCollector;
import kotlin.coroutines.Continuation;
import n5.c_2;

public final class StateEmitContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 goes on while the low bits of label stay, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return stateCollector.emit(null, this);
    }

    public int label;

    public final DataFlowCollector stateCollector;

    public StateEmitContinuation(DataFlowCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.stateCollector = stateCollector;
    }
}
