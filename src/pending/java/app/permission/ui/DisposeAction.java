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
    /**
     * Kind decides how first and second are cast. A mismatch only shows up as ClassCastException
     * at disposal.
     */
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
        switch (this.kind) {
            default: {
                ((z.r0_2) source).f.j(target);
                return;
            }
            case 12: {
                v.j1_2 holder = (v.j1_2) source;
                View view = (View) target;
                // Detach the callbacks once the last user is gone
                if (--holder.s == 0) {
                    // Each disposal lowers s by one, and only the step to exactly 0 detaches.
                    // Disposals must pair one to one with the matching increments, or the
                    // callbacks stay attached.
                    int value = q3.l_2.a;
                    q3.h_2.a(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(holder.t);
                }
                return;
            }
            case 11: {
                n.i1_2 owner = (n.i1_2) source;
                n.f1_2 entry = (n.f1_2) target;
                owner.i.remove(entry);
                return;
            }
            case 10: {
                n.i1_2 owner = (n.i1_2) source;
                n.b1_2 value = (n.b1_2) ((n.c1_2) target).b.getValue();
                // No value means nothing was registered, so there is nothing to remove.
                if (value != null) {
                    n.f1_2 entry = value.d;
                    owner.i.remove(entry);
                }
                return;
            }
            case 9: {
                n.i1_2 owner = (n.i1_2) source;
                n.i1_2 child = (n.i1_2) target;
                owner.j.remove(child);
                return;
            }
            case 8: {
                n.f0_2 holder = (n.f0_2) source;
                n.d0_2 entry = (n.d0_2) target;
                holder.a.j(entry);
                return;
            }
            case 7: {
                ((Context) source).getApplicationContext().unregisterComponentCallbacks((g2.s0_2) target);
                return;
            }
            case 6: {
                ((Context) source).getApplicationContext().unregisterComponentCallbacks((g2.r0_2) target);
                return;
            }
            case 5: {
                ((LifecycleOwner) source).getLifecycle().removeObserver((ResumeObserver) target);
                return;
            }
            // Kinds 4 and 5 do the same thing.
            case 4: {
                ((LifecycleOwner) source).getLifecycle().removeObserver((ResumeObserver) target);
                return;
            }
            case 3: {
                ((LifecycleOwner) source).getLifecycle().removeObserver((StateRefresher) target);
                return;
            }
            case 2: {
                ((d0.m2_2) source).c.remove((Function1) target);
                return;
            }
            case 1: {
                MutableState holderState = (MutableState) source;
                t.m_2 current = (t.m_2) holderState.getValue();
                // An event is sent and the state cleared only when a value is present, so a second
                // disposal does nothing.
                if (current != null) {
                    t.l_2 event = new t.l_2(current);
                    t.k_2 sink = (t.k_2) target;
                    // Without a sink no event is sent, but the state is still cleared.
                    if (sink != null) {
                        sink.b(event);
                    }
                    holderState.setValue(null);
                }
                return;
            }
            // Kind 0 continues to the same observer removal as kind 3.
            case 0:
        }
        ((LifecycleOwner) source).getLifecycle().removeObserver((StateRefresher) target);
    }
}
