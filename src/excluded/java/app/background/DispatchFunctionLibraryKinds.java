// Not built: the opcodes of app.background.DispatchFunction (src/main/java/app/background/DispatchFunction.java)
// that can't compile, moved here unchanged. Library copies R8 merged into that class: opcodes 0 and 21 (Compose
// foundation's bring-into-view requester), 1 (Room's connection-manager driver wrapper), 22 and 23 (Compose
// runtime's composer scope swap and a paging list merge) and the default (material3's date-picker month state);
// they need members their libraries keep internal. Opcodes 3, 7-9, 11 and 13-19 read the app's own classes under
// R8 names that nothing in the tree defines (app.reminder2.k_2, p_2, q_2, u_2, w_2, app.permission.ui.c2_2,
// c5.t0_2, v4.*); nothing constructs them. (Opcode 4, the plan page's 编辑, is back in the class: its j2 is
// PlanCard; so is opcode 12, the category sheet's delete, its v4.h_2 the Custom target.) Each block is listed with the lines it had.
// lines 79-98
            case 0: {
                // Opcode 0 expects captured1-3 to hold these three types in this order; a value of
                // another type fails here with ClassCastException before any lookup runs.
                BringIntoViewNode node = (BringIntoViewNode) captured1;
                i1_2 i1 = (i1_2) captured2;
                j0_2 nav = (j0_2) captured3;
                // findRectInBounds gets the node and both captured values; a null result skips the
                // whole block, so result stays null.
                n1.c_2 r = BringIntoViewNode.findRectInBounds(node, i1, nav);
                n1.c_2 result = null;
                if (r != null) {
                    r.h_2 req = node.bringIntoViewRequester;
                    if (l_2.a(req.y, 0L)) {
                        u.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // req.y is the same value tested just above and is passed back into R0 as its
                    // second argument.
                    long offset = req.R0(r, req.y);
                    // Negates both packed components of the offset
                    long invertedOffset = offset ^ 0x8000000080000000L;
                    // If each 32-bit half holds a float bit pattern, the XOR flips only the sign
                    // bits: 0x40400000_40A00000 (3f, 5f) becomes 0xC0400000_C0A00000 (-3f, -5f),
                    // and h receives that shifted offset.
                    result = r.h(invertedOffset);
                }
                return result;
            }
// lines 99-105
            case 1:
                /**
                 * Opcode 1 forwards captured1-3 in order to DriverWrapper.a and returns its result
                 * unchanged.
                 */
                return BaseRoomConnectionManager.DriverWrapper.a(
                        (BaseRoomConnectionManager) captured1,
                        (BaseRoomConnectionManager.DriverWrapper) captured2,
                        (String) captured3
                );

// lines 115-124
            case 3: {
                k_2 profile = (k_2) captured1;
                MutableState nameState = (MutableState) captured2;
                MutableState changedState = (MutableState) captured3;
                // Copies the profile's a into the name field, then flags the form as changed, the
                // same two-step pattern opcodes 9 and 13 use.
                nameState.setValue(profile.a);
                changedState.setValue(Boolean.TRUE);
                return o_2.a;
            }
// lines 161-176
            case 7: {
                c2_2 viewModel = (c2_2) captured1;
                q_2 plan = (q_2) captured2;
                MutableState confirmState = (MutableState) captured3;
                // planId is read from the plan before the work is built, so the new c5.t0_2
                // carries only the id and the view model, not the plan itself.
                long planId = plan.a;
                y_2.v(
                        t0_2.g(viewModel),
                        null,
                        new c5.t0_2(1, planId, viewModel, null),
                        3
                );
                // The confirm state is cleared as soon as y_2.v returns; nothing here waits on the
                // work it was handed.
                confirmState.setValue(null);
                return o_2.a;
            }
// lines 177-186
            case 8: {
                Function1 onConfirm = (Function1) captured1;
                q_2 plan = (q_2) captured2;
                p_2 selectedOption = (p_2) captured3;
                // 16777207 is 2^24 - 1 - 8, so of its low 24 bits only bit 3 is clear; counting
                // the arguments after plan from 0, position 3 is selectedOption, the one real
                // value passed.
                q_2 updatedPlan = q_2.a(plan, null, null, false, selectedOption,
                        null, null, null, null, 0, 0L, null, null, null, null, null, 0, false, 0, 0, 0, 0, false, 16777207);
                // onConfirm receives the new q_2; the captured plan is only read.
                onConfirm.invoke(updatedPlan);
                return o_2.a;
            }
// lines 187-195
            case 9: {
                u_2 item = (u_2) captured1;
                MutableState categoryState = (MutableState) captured2;
                MutableState changedState = (MutableState) captured3;
                // The whole item is stored, not one of its fields, unlike opcode 14, which also
                // copies group.b into a second state.
                categoryState.setValue(item);
                // Like the other field setters, choosing a category marks the form as changed.
                changedState.setValue(Boolean.TRUE);
                return o_2.a;
            }
// lines 231-256
            case 11: {
                SnapshotStateList reminders = (SnapshotStateList) captured1;
                MutableState nameState = (MutableState) captured2;
                MutableState errorState = (MutableState) captured3;
                // Only v4.h_2 elements survive, in list order; any other element type is dropped,
                // so [h("x"), other, h("y")] gives [h("x"), h("y")].
                ArrayList<v4.h_2> filtered = new ArrayList<>();
                ListIterator iterator = reminders.listIterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (element instanceof v4.h_2) {
                        filtered.add((v4.h_2) element);
                    }
                }
                // The capacity comes from n_2.a0(filtered); the loop below then adds one a per
                // filtered element, giving ["x", "y"] for the example above.
                ArrayList labels = new ArrayList<>(n_2.a0(filtered));
                for (v4.h_2 rem : filtered) {
                    labels.add(rem.a);
                }
                // The filtered copy is made before clear, so emptying the list cannot affect what
                // is rebuilt; the list is then refilled only from v4.f_2.b's result.
                reminders.clear();
                reminders.addAll(v4.f_2.b(v4.f_2.a, labels));
                // The name and error states are both reset to null after the list is rebuilt.
                nameState.setValue(null);
                errorState.setValue(null);
                return o_2.a;
            }
// lines 266-273
            case 13: {
                v4.c_2 settings = (v4.c_2) captured1;
                MutableState overlayState = (MutableState) captured2;
                MutableState changedState = (MutableState) captured3;
                // Only settings.B is copied; the settings object itself is not stored.
                overlayState.setValue(settings.B);
                changedState.setValue(Boolean.TRUE);
                return o_2.a;
            }
// lines 274-281
            case 14: {
                w_2 group = (w_2) captured1;
                MutableState groupState = (MutableState) captured2;
                MutableState nameState = (MutableState) captured3;
                groupState.setValue(group);
                nameState.setValue(group.b);
                return o_2.a;
            }
// lines 282-290
            case 15: {
                v4.t_2 task = (v4.t_2) captured1;
                MutableState taskState = (MutableState) captured2;
                MutableState dialogState = (MutableState) captured3;
                // taskState is cleared before dialogState takes the task, so the two never both
                // hold a value after this runs.
                taskState.setValue(null);
                dialogState.setValue(task);
                return o_2.a;
            }
// lines 291-299
            case 16: {
                Function1 onSelect = (Function1) captured1;
                w_2 group = (w_2) captured2;
                MutableState dialogState = (MutableState) captured3;
                // Opcodes 16 and 19 pass the group's a to the callback, while 17 and 18 pass the
                // captured object itself; in all four the dialog is cleared only after the
                // callback returns.
                onSelect.invoke(group.a);
                dialogState.setValue(null);
                return o_2.a;
            }
// lines 300-307
            case 17: {
                Function1 onSelect = (Function1) captured1;
                u_2 item = (u_2) captured2;
                MutableState dialogState = (MutableState) captured3;
                onSelect.invoke(item);
                dialogState.setValue(null);
                return o_2.a;
            }
// lines 308-315
            case 18: {
                Function1 onSelect = (Function1) captured1;
                v4.o_2 option = (v4.o_2) captured2;
                MutableState dialogState = (MutableState) captured3;
                onSelect.invoke(option);
                dialogState.setValue(null);
                return o_2.a;
            }
// lines 316-323
            case 19: {
                Function1 onSelect = (Function1) captured1;
                v4.l_2 group = (v4.l_2) captured2;
                MutableState dialogState = (MutableState) captured3;
                onSelect.invoke(group.a);
                dialogState.setValue(null);
                return o_2.a;
            }
// lines 340-384
            case 21: {
                r.h_2 requester = (r.h_2) captured1;
                l2_2 coroutineToken = (l2_2) captured2;
                r.d_2 coords = (r.d_2) captured3;
                // The queue reference is read once, but queue.a and its f are read again on each
                // pass.
                r.a_2 queue = requester.u_3;
                // Resume queued requests from the end while their bounds are absent or already visible
                while (true) {
                    x0.b_2 set = queue.a;
                    int n = set.f;
                    if (n == 0) {
                        break;
                    }
                    if (n == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // With n = set.f, the pass reads set.d[n - 1]; for f = 3 that is d[2].
                    r.g_2 req = (r.g_2) set.d[n - 1];
                    n1.c_2 peeled = (n1.c_2) req.a.invoke();
                    boolean keepWaiting = false;
                    if (peeled != null) {
                        // keepWaiting can only become true for a non-null rect that P0 rejects; a
                        // null rect never stops the loop.
                        keepWaiting = !requester.P0(peeled, requester.y);
                    }
                    if (keepWaiting) break;
                    x0.b_2 current = queue.a;
                    // The element at index f - 1 is taken with k and its b is resumed with o_2.a,
                    // then the loop looks at the set again.
                    r.g_2 head = (r.g_2) current.k(current.f - 1);
                    head.b.resumeWith(o_2.a);
                }
                // w is cleared only when O0 gives a non-null rect that P0 accepts against y; a
                // null rect or a rejection leaves it true.
                if (requester.w) {
                    n1.c_2 currentPeeled = requester.O0();
                    boolean isInBounds = false;
                    if (currentPeeled != null) {
                        isInBounds = requester.P0(currentPeeled, requester.y);
                    }
                    if (isInBounds) {
                        requester.w = false;
                    }
                }
                // N0 is stored in coroutineToken.e only after the queue loop and the w check have
                // both run.
                coroutineToken.e = r.h_2.N0(requester, coords);
                return o_2.a;
            }
// lines 385-418
            case 22: {
                Composer taskDao = (Composer) captured1;
                w0.a_2 newScope = (w0.a_2) captured2;
                a2_2 newLocalContext = (a2_2) captured3;
                w0.b_2 debugInfoScope = taskDao.M;
                w0.a_2 oldScope = debugInfoScope.b;
                // Each field is saved before it is overwritten, and the finally blocks restore
                // them innermost first: e, then G, o and v, then b.
                try {
                    debugInfoScope.b = newScope;
                    a2_2 oldLocalContext = taskDao.G;
                    int[] oldPrimitiveKeyBuffer = taskDao.o;
                    k.w_2 oldKeyBuffer = taskDao.v;
                    // o and v are nulled before G is replaced, so the new local context runs with
                    // both buffers empty.
                    taskDao.o = null;
                    taskDao.v = null;
                    try {
                        taskDao.G = newLocalContext;
                        boolean oldStabilizing = debugInfoScope.e;
                        try {
                            debugInfoScope.e = false;
                            // Control leaves by an exception here, so the value path of this
                            // opcode ends in the finally blocks below.
                            throw null;
                        } finally {
                            debugInfoScope.e = oldStabilizing;
                        }
                    } finally {
                        taskDao.G = oldLocalContext;
                        taskDao.o = oldPrimitiveKeyBuffer;
                        taskDao.v = oldKeyBuffer;
                    }
                } finally {
                    debugInfoScope.b = oldScope;
                }
            }
// lines 419-445
            case 23: {
                v0.a_2 anchor = (v0.a_2) captured1;
                v0.e2_2 departure = (v0.e2_2) captured2;
                k0_2 state = (k0_2) captured3;
                if (anchor != null) {
                    // With an anchor, a receives c(anchor) minus t; c = 10 and t = 4 give a(6).
                    int idx = departure.c(anchor);
                    departure.a(idx - departure.t);
                }
                // startLoc is read after the call above, so it reflects any change a made to t.
                int startLoc = departure.t;
                List items = a.a_2.v(departure, null, startLoc, null);
                g1.b_2 firstItem = (g1.b_2) i5.m_2.q0(items);
                // key is null when q0 yields no item, and then the loaded list is used as state.c
                // returns it.
                Integer key = firstItem != null ? firstItem.a : null;
                List loaded = state.c(key);
                // Only a non-null key with a non-empty loaded list triggers the rewrite: loaded
                // becomes r0 of a list holding a new g1.b_2(null, key) and rest.
                if (key != null && !loaded.isEmpty()) {
                    Object first = i5.m_2.j0(loaded);
                    List rest = i5.m_2.h0(loaded, 1);
                    g1.b_2 separator = new g1.b_2(null, key);
                    List mutableList = x1.d_2.L(separator);
                    loaded = i5.m_2.r0(mutableList, rest);
                }
                // The result is r0 of items and the possibly rewritten loaded list.
                return i5.m_2.r0(items, loaded);
            }
// lines 446-453
            default: {
                e0_2 leftState = (e0_2) captured1;
                v_2 scope = (v_2) captured2;
                x.c_2 cellFactory = (x.c_2) captured3;
                // monthSpec is read once and shared by the a0_2 and the x.j_2, so both see the
                // same value.
                x.h_2 monthSpec = (x.h_2) leftState.getValue();
                // The range is read from scope.e.f at the moment this opcode runs.
                a0_2 internalState = new a0_2((IntRange) scope.e.f.getValue(), monthSpec);
                return new x.j_2(scope, monthSpec, cellFactory, internalState);
            }
// lines 170-178 (the constructor of opcode 22)
    public DispatchFunction(Composer taskDao, w0.a_2 newScope, a2_2 newLocalContext, x0_2 marker) {
        // Fixes opcode 22 and stores the first three arguments in captured1-3 in order, matching
        // the casts in opcode 22's block.
        this.opcode = 22;
        this.captured1 = taskDao;
        this.captured2 = newScope;
        this.captured3 = newLocalContext;
    }
// the comment of opcode 0 and the imports only the moved opcodes use
            // Yields the requested rect shifted by the inverted requester offset, or null when
            // findRectInBounds finds no rect.
import androidx.room.BaseRoomConnectionManager;
import c3.l_2;
import app.permission.ui.c2_2;
import f1.a0_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import f2.i1_2;
import f2.j0_2;
import app.sync.l2_2;
import v0.a2_2;
import v0.e0_2;
import v0.x0_2;
import app.reminder2.k_2;
import app.reminder2.p_2;
import app.reminder2.q_2;
import app.reminder2.u_2;
import app.reminder2.w_2;
import app.task.k0_2;
import lazylist.v_2;
