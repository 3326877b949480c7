/*
 * Undoes a lifecycle observer registration when an effect leaves composition. kind picks the
 * observer type: kinds 4 and 5 remove a ResumeObserver, while kinds 0 and 3 remove a
 * StateRefresher. The owner is in first and the observer in second.
 */
package app.permission.ui;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;

import app.ui.ResumeObserver;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Disposal actions for effects, selected by kind. */
public final class DisposeAction
implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        Object target = this.second;
        Object source = this.first;
        // Any kind not listed throws IllegalStateException instead of being silently ignored.
        switch (this.kind) {
            // The other kinds are out of the build (src/excluded).
            default:
                throw new IllegalStateException("kind " + this.kind);
            // Kinds 4 and 5 behave identically, and a target of another type throws
            // ClassCastException.
            case 5: {
                ((LifecycleOwner) source).getLifecycle().removeObserver((ResumeObserver) target);
                return;
            }
            case 4: {
                ((LifecycleOwner) source).getLifecycle().removeObserver((ResumeObserver) target);
                return;
            }
            case 3: {
                ((LifecycleOwner) source).getLifecycle().removeObserver((StateRefresher) target);
                return;
            }
            // Kind 0 has no body of its own and drops to the StateRefresher removal after the
            // switch, the same as kind 3.
            case 0:
        }
        ((LifecycleOwner) source).getLifecycle().removeObserver((StateRefresher) target);
    }
}
