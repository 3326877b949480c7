package app.runtime;

import c.t_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class BackCallback extends t_2 {
    public final MutableState enabledState;

    public BackCallback(MutableState state, boolean enabled) {
        super(enabled);
        this.enabledState = state;
    }

    /**
     * Reads the state on every call, so the current function runs, not the constructor's.
     */
    @Override
    public final void a() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
