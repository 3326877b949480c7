/*
 * Forwards a system back press to a Function0 held in a Compose MutableState, so the action can
 * change by writing the state without re-registering the callback.
 */
package app.runtime;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class BackCallback extends OnBackPressedCallback {
    public final MutableState enabledState;

    public BackCallback(MutableState state, boolean enabled) {
        super(enabled);
        this.enabledState = state;
    }

    /**
     * The state is read at press time, so the latest stored value runs; it must be a Function0 or
     * the cast fails.
     */
    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
