/*
 * Copies each value a flow emits into a Compose MutableState, so anything reading that state sees
 * the latest emission.
 */
package app.flow.collect;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

public final class StateValueCollector implements FlowCollector {

    public final int variant;
    public final MutableState state;

    public StateValueCollector(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int variant = this.variant;
        // Every branch does the same thing, storing the value and returning h5.o_2.a, so the
        // variant number changes no behavior here.
        switch (variant) {
            case 0:
                state.setValue(obj);
                return h5.o_2.a;

            case 1:
                state.setValue(obj);
                return h5.o_2.a;

            case 2:
                state.setValue(obj);
                return h5.o_2.a;

            default:
                state.setValue(obj);
                return h5.o_2.a;
        }
    }
}
