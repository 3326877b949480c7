// Not built: the kinds of app.permission.ui.DisposeAction (src/pending/java/app/permission/ui/DisposeAction.java)
// that dispose library internals, moved here unchanged. R8 merged into that class the effect disposers of Compose
// foundation (kind 1: a clickable's press release; kind 2; the default: z.r0_2), Compose UI (kinds 6, 7: its
// component callbacks; kind 12: the window-insets holder), and activity-compose's back and result registries
// (kinds 8 to 11: n.*). They read members their libraries keep internal; the libraries run their own copies.
// Each block is listed with the lines it had.
// lines 34-37
            default: {
                ((z.r0_2) source).f.j(target);
                return;
            }
// lines 38-52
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
// lines 53-58
            case 11: {
                n.i1_2 owner = (n.i1_2) source;
                n.f1_2 entry = (n.f1_2) target;
                owner.i.remove(entry);
                return;
            }
// lines 59-68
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
// lines 69-74
            case 9: {
                n.i1_2 owner = (n.i1_2) source;
                n.i1_2 child = (n.i1_2) target;
                owner.j.remove(child);
                return;
            }
// lines 75-80
            case 8: {
                n.f0_2 holder = (n.f0_2) source;
                n.d0_2 entry = (n.d0_2) target;
                holder.a.j(entry);
                return;
            }
// lines 81-84
            case 7: {
                ((Context) source).getApplicationContext().unregisterComponentCallbacks((g2.s0_2) target);
                return;
            }
// lines 85-88
            case 6: {
                ((Context) source).getApplicationContext().unregisterComponentCallbacks((g2.r0_2) target);
                return;
            }
// lines 102-105
            case 2: {
                ((d0.m2_2) source).c.remove((Function1) target);
                return;
            }
// lines 106-122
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
