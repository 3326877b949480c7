/*
 * A Compose State holding a fixed boolean that never changes. Each read boxes it.
 */
package app.render;

import androidx.compose.runtime.State;

public final class ConstantState implements State {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
