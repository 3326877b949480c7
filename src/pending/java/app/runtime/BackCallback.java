package app.runtime;

import c.t_2;

import kotlin.jvm.functions.Function0;

import v0.y0_2;

public final class BackCallback extends t_2 {
    public final y0_2 enabledState;

    public BackCallback(y0_2 state, boolean enabled) {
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
