/*
 * Dispatches, by an integer kind fixed at construction, to one of many unrelated callbacks. The
 * database kinds run an insert or update adapter on the SQLiteConnection passed to invoke and
 * return Unit or a new row id. The remaining kinds work on layout, view, shutdown and
 * reminder-rule objects. Owner and payload are captured once and cast to the type each kind
 * expects, so a mismatched kind and argument fails with ClassCastException only when invoke runs.
 * Kind 17 never reads the owner, and any kind above 20 falls to the final branch.
 */
package app.task.db
import v0.*
import d2.g
import d2.i
import d2.l
import d2.m
import d2.P
import c3.a
import y.a

import android.view.View
import androidx.sqlite.SQLiteConnection
import app.reminder2.ReminderRule
import app.text.typeface.TypefaceMatcher
import calendar.SystemSignal
import java.util.concurrent.CancellationException

/** Runs one of several callbacks, chosen by [kind], on the captured [owner] and [payload]. */
class DaoCallback(kind: Int, owner: Any?, payload: Any?) : (Any?) -> Any? {
    val _kind = kind;
    val _owner = owner;
    val _payload = payload;

    /**
     * Generic list casts cannot be checked at run time because of erasure, so a list holding the
     * wrong element type only fails later inside the adapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val __kind = _kind;
        when (__kind) {
            0 -> {
                val __owner = _owner as BatteryDao_Impl;
                val __payload = _payload as SampleEntity;
                // Kinds 0, 3, 5, 6, 9 and 10 return Unit, while kinds 1, 2, 4 and 8 return
                // whatever insertAndReturnId yields.
                __owner.sampleInserter.insert(arg as SQLiteConnection, __payload);
                return Unit;
            }
            1 -> {
                val __owner = _owner as BatteryDao_Impl;
                val __payload = _payload as SessionEntity;
                return __owner.sessionInserter.insertAndReturnId(arg as SQLiteConnection, __payload);
            }
            2 -> {
                val __owner = _owner as TaskGroupDao_Impl;
                val __payload = _payload as TaskGroupEntity;
                return __owner.groupInserter.insertAndReturnId(arg as SQLiteConnection, __payload);
            }
            3 -> {
                val __owner = _owner as CapsuleDao_Impl;
                val __payload = _payload as ArrayList<TemplateEntity>;
                __owner.insertAdapter.insert(arg as SQLiteConnection, __payload);
                return Unit;
            }
            4 -> {
                val __owner = _owner as CapsuleDao_Impl;
                val __payload = _payload as PlanEntity;
                return __owner.insertAdapter.insertAndReturnId(arg as SQLiteConnection, __payload);
            }
            5 -> {
                val __owner = _owner as CapsuleDaoImpl;
                val __payload = _payload as ArrayList<Any>;
                // Kind 5 is the only database branch that updates rather than inserts, handing the
                // whole list to the update adapter in one call.
                __owner.updateAdapter.handleMultiple(arg as SQLiteConnection, __payload as List<TaskEntity>);
                return Unit;
            }
            6 -> {
                val __owner = _owner as CapsuleDaoImpl;
                val __payload = _payload as List<TaskEntity>;
                __owner.insertionAdapter.insert(arg as SQLiteConnection, __payload);
                return Unit;
            }
            7 -> {
                val __owner = _owner as CapsuleDaoImpl;
                // Here the roles are swapped: the connection is the captured payload, and the
                // invoke argument is the k.q_2 value given to loadStepsByTaskIds.
                val __payload = _payload as SQLiteConnection;
                __owner.loadStepsByTaskIds(__payload, arg as k.q_2);
                return Unit;
            }
            8 -> {
                val __owner = _owner as CapsuleDaoImpl;
                val __payload = _payload as TaskEntity;
                return __owner.insertionAdapter.insertAndReturnId(arg as SQLiteConnection, __payload);
            }
            9 -> {
                val __owner = _owner as TemplateDao_Impl;
                val __payload = _payload as ArrayList<Any>;
                __owner.blockInserter.insert(arg as SQLiteConnection, __payload);
                return Unit;
            }
            10 -> {
                val __owner = _owner as TemplateDao_Impl;
                val __payload = _payload as List<Any>;
                __owner.templateInserter.insert(arg as SQLiteConnection, __payload);
                return Unit;
            }
            11 -> {
                val __owner = _owner as v.s0_2;
                val __payload = _payload as d2.b1_2;
                val __scope = arg as d2.a1_2;
                // Kinds 11 and 13 share one shape: a boolean on the owner picks between two calls
                // on the scope, each taking the payload and both owner values passed through P.
                if (__owner.t) {
                    __scope.i(__payload, __scope.P(__owner.r), __scope.P(__owner.s));
                } else {
                    __scope.g(__payload, __scope.P(__owner.r), __scope.P(__owner.s));
                }
                return Unit;
            }
            12 -> {
                val __owner = _owner as v.t0_2;
                val __payload = _payload as d2.b1_2;
                val __scope = arg as d2.a1_2;
                // x in the high 32 bits, y in the low 32 bits
                val packed = (__owner.r.invoke(__scope) as c3.j_2).a;
                if (__owner.s) {
                    // For example, a packed value of 0x0000000500000003 splits into 5 and 3, and a
                    // low half of 0xFFFFFFFF becomes -1 after toInt.
                    __scope.l(__payload, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt());
                } else {
                    __scope.m(__payload, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12);
                }
                return Unit;
            }
            13 -> {
                val __owner = _owner as v.u0_2;
                val __payload = _payload as d2.b1_2;
                val __scope = arg as d2.a1_2;
                if (__owner.v) {
                    __scope.i(__payload, __scope.P(__owner.r), __scope.P(__owner.s));
                } else {
                    __scope.g(__payload, __scope.P(__owner.r), __scope.P(__owner.s));
                }
                return Unit;
            }
            14 -> {
                val __owner = _owner as v.j1_2;
                val __payload = _payload as View;
                val listener = __owner.t;
                // The counter s makes the setup run only on the first call. The view and listener
                // go to q3.h_2.a, insets are requested if the view is already attached, and the
                // attach-state listener and animation callback are added. Later calls only
                // increment the count.
                if (__owner.s == 0) {
                    // triggers static initialisation of q3.l_2
                    q3.l_2.a;
                    q3.h_2.a(__payload, listener);
                    if (__payload.isAttachedToWindow) {
                        __payload.requestApplyInsets();
                    }
                    __payload.addOnAttachStateChangeListener(listener);
                    // A null listener installs a null animation callback instead of wrapping it in
                    // q3.o_2.
                    __payload.setWindowInsetsAnimationCallback(if (listener != null) q3.o_2(listener) else null);
                }
                __owner.s++;
                // The counter is bumped before returning, so the returned object sees the updated
                // count.
                return c5.i0_2(12, __owner, __payload);
            }
            15 -> {
                val __owner = _owner as v0.x_2;
                val __payload = _payload as k.k0_2?;
                // The owner always receives the argument, and the payload receives it only when
                // the payload is not null.
                __owner.A(arg);
                __payload?.a(arg);
                return Unit;
            }
            16 -> {
                val __owner = _owner as v0.u1_2;
                var cause = _payload as Throwable?;
                var runnerCause = arg as Throwable?;
                // Holding owner.b makes recording the cause and changing the state one step for
                // any other code that locks the same object.
                synchronized(__owner.b) {
                    if (cause != null) {
                        if (runnerCause != null) {
                            // With a primary cause, a runner CancellationException is dropped and
                            // any other runner throwable is attached as suppressed. With no
                            // primary cause, the runner throwable is discarded and d becomes null.
                            if (runnerCause is CancellationException) {
                                runnerCause = null;
                            }
                            if (runnerCause != null) {
                                cause.addSuppressed(runnerCause);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    __owner.d = cause;
                    val state = __owner.t;
                    // The state moves to ShutDown only after d is set, so code reading both under
                    // the same lock sees the final cause.
                    state.i(null, v0.r1_2.ShutDown);
                }
                return Unit;
            }
            17 -> {
                // Kind 17 decides whether a rule matches a signal. It starts from true and only
                // specific rule types can clear it; every other ordinal matches unconditionally.
                val __payload = _payload as SystemSignal;
                val source = __payload.detail;
                val rule = arg as ReminderRule;
                val type = rule.type;
                val sourceName = rule.wifiSsid;
                val sources = rule.appPackages;
                var matches = true;
                val ordinal = type.ordinal;
                // Ordinal 0 compares wifiSsid with the signal detail after normalize on both
                // sides. A blank SSID matches any detail.
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal != 6) {
                            // Ordinal 7 with an empty package list matches every source; otherwise
                            // the detail must be one of the listed packages.
                            if (ordinal == 7 && !sources.isEmpty() && !sources.contains(source)) {
                                matches = false;
                            }
                        } else {
                            // The lead must lie in (0, calendarLeadMinutes × 60000]. With 15
                            // minutes the limit is 900000 ms, so an event 10 minutes ahead
                            // (600000) matches, while one 20 minutes ahead or already started does
                            // not.
                            val duration = __payload.eventStartMillis - __payload.atMillis;
                            if (duration <= 0L || duration > rule.calendarLeadMinutes * 60000L) {
                                matches = false;
                            }
                        }
                    } else {
                        val sourcePattern = rule.bluetoothName.trim();
                        val textPattern = rule.bluetoothAddress.trim();
                        // When both trimmed patterns are blank, ordinal 2 matches anything.
                        // Otherwise it fails only if neither the name test nor the address test
                        // passes, and a blank pattern never passes its own test.
                        if (!sourcePattern.isBlank() || !textPattern.isBlank()) {
                            val normalizedSource = TypefaceMatcher.normalize(source);
                            val text = __payload.extra.trim();
                            // The name test is a substring check of the normalized name inside the
                            // normalized detail. The address is checked against both the trimmed
                            // extra text and the raw detail.
                            if ((sourcePattern.isBlank() || !normalizedSource.contains(TypefaceMatcher.normalize(sourcePattern), ignoreCase = false))
                                    && (textPattern.isBlank() || !d6.m_2.k0(text, textPattern) && !d6.m_2.k0(source, textPattern))) {
                                matches = false;
                            }
                        }
                    }
                } else if (!sourceName.isBlank() && TypefaceMatcher.normalize(sourceName) != TypefaceMatcher.normalize(source)) {
                    matches = false;
                }
                return matches;
            }
            18 -> {
                val __owner = _owner as y.s_2;
                val __payload = _payload as y.k_2;
                // Kind 18 turns one line into (index, value) pairs. Indices count up from line.a
                // and slot grows by each span. For example, spans 1, 2, 1 starting at index 4 give
                // indices 4, 5, 6 at slots 0, 1, 3.
                val line = __owner.a(arg as Int);
                var index = line.a;
                val spans = line.b;
                val list = ArrayList<Pair<Int, c3.a_2>>(spans.size);
                val size = spans.size;
                var slot = 0;
                for (i in 0 until size) {
                    val span = (spans.get(i) as y.b_2).a.toInt();
                    list.add(Pair(index, c3.a_2(__payload.a(slot, span))));
                    index++;
                    slot += span;
                }
                return list;
            }
            19 -> {
                val __owner = _owner as y.k_2;
                val __payload = _payload as y.j_2;
                val index = arg as Int;
                val spanProvider = __owner.e;
                val slots = spanProvider.e;
                // Kind 19 builds one item at the given index. It takes its span from the span
                // provider and passes constraints from owner.a(0, span) into the payload's f.
                val span = spanProvider.d(index);
                val constraints = __owner.a(0, span);
                return __payload.f(index, 0, span, __payload.d, constraints);
            }
            20 -> {
                val __owner = _owner as z.r0_2;
                val __payload = _payload;
                // Kind 20 hands the payload to owner.f.i before returning a c5.i0_2 built with
                // kind 13.
                __owner.f.i(__payload);
                return c5.i0_2(13, __owner, __payload);
            }
            else -> {
                // The final branch builds a new z.r0_2 from the owner, the restored map given as
                // the argument, and the payload.
                val __owner = _owner as e1.g_2;
                val __payload = _payload as e1.f_2;
                val restored = arg as Map<Any?, Any?>;
                return z.r0_2(__owner, restored, __payload);
            }
        }
    }
}
