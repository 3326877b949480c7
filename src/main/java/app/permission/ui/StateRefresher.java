/*
 * A lifecycle observer whose reaction is picked by kind. Kinds 0 and 1 refresh a
 * permission-related state on each resume. Any other kind wires a back dispatcher to its activity
 * when the owner is created. It reacts to a single event for its kind and ignores the rest.
 */
package app.permission.ui;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

/** Lifecycle observer whose reaction to lifecycle events is selected by kind. */
public final class StateRefresher implements LifecycleEventObserver {
    /**
     * Kinds 0 and 1 expect a Context and a MutableState. Other kinds expect an
     * OnBackPressedDispatcher and a ComponentActivity.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public StateRefresher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                MutableState mutableState = (MutableState) second;
                // A full snapshot is rebuilt on every resume. A grant changed while the screen was
                // away then shows when it returns.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    mutableState.setValue(PermissionScreensKt.permissionState(context));
                }
                return;
            }
            case 1: {
                Context context = (Context) first;
                MutableState mutableState = (MutableState) second;
                // Only the overlay check is refreshed, stored as a boxed boolean.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    mutableState.setValue(Boolean.valueOf(Settings.canDrawOverlays(context)));
                }
                return;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                OnBackPressedDispatcher handler = (OnBackPressedDispatcher) first;
                ComponentActivity source = (ComponentActivity) second;
                // Only ON_CREATE triggers the wiring.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
                    handler.setOnBackInvokedDispatcher(source.getOnBackInvokedDispatcher());
                }
                return;
            }
        }
    }
}
