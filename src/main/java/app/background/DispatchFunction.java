/*
 * Packs several small no-argument actions into one Function0. The constructor stores three
 * captured values and an opcode, and invoke switches on the opcode, casts the captured values to
 * the types that branch expects and runs it. Each branch either writes Compose state or calls a
 * captured callback, then returns o_2.a. A captured value of the wrong type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package app.background;

import androidx.lifecycle.t0_2;


import app.permission.ui.EditorDraftsKt;
import app.permission.ui.CapsuleUiState;
import app.permission.ui.PlanCard;

import d6.m_2;

import app.ui.TaskEditor;



import f6.y_2;

import h5.o_2;

import i5.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;


import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.reminder2.Kind;
import app.reminder2.Custom;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DispatchFunction implements Function0 {
    /**
     * Chooses the branch in invoke; only the switch gives each number its meaning, so whoever
     * builds an instance must use the number the switch expects.
     */
    public final int opcode;
    /**
     * The three slots are untyped so one class can serve every branch; what each slot must hold
     * depends on the opcode, e.g. captured1 is a Function1 for opcodes 5 and 6 but a PlanCard for
     * 4.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public DispatchFunction(Object captured1, Object captured2, Object captured3, int opcode) {
        this.opcode = opcode;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            // The other opcodes are out of the build (src/excluded).
            default:
                // Any opcode with no case below, such as 0 or 3, fails here rather than doing
                // nothing.
                throw new IllegalStateException("opcode " + opcode);
            case 2: {
                CapsuleUiState state = (CapsuleUiState) captured1;
                MutableState selectedTab = (MutableState) captured2;
                MutableState planFilter = (MutableState) captured3;
                // Resets the tab to Kind.NORMAL, then replaces the value in captured3 with a
                // newDraft result built from the state's date, editor defaults taken from its
                // settings, and 0L.
                selectedTab.setValue(Kind.NORMAL);
                planFilter.setValue(EditorDraftsKt.newDraft(TaskEditor.INSTANCE, state.getDate(), EditorDraftsKt.editorDefaults(state.getSettings()), 0L));
                return o_2.a;
            }
            case 4: {
                PlanCard entry = (PlanCard) captured1;
                MutableState titleState = (MutableState) captured2;
                MutableState changedState = (MutableState) captured3;
                // The change flag is set to true even when the title already held the same plan.
                titleState.setValue(entry.plan);
                changedState.setValue(Boolean.TRUE);
                return o_2.a;
            }
            case 5: {
                Function1 onChange = (Function1) captured1;
                MutableIntState hourState = (MutableIntState) captured2;
                MutableIntState minuteState = (MutableIntState) captured3;
                int hours = hourState.getIntValue();
                int minutes = minuteState.getIntValue();
                // Combines the two states into a minute count, e.g. 9 and 30 give 9*60+30 = 570;
                // neither value is range-checked, so any ints pass straight through.
                onChange.invoke(hours * 60 + minutes);
                return o_2.a;
            }
            case 6: {
                Function1 onChange = (Function1) captured1;
                IntRange range = (IntRange) captured2;
                MutableState valueState = (MutableState) captured3;
                String value = (String) valueState.getValue();
                // Text that m_2.p0 maps to null makes this branch a no-op; otherwise the number is
                // passed to x5.a_2.k with the range's first and last values, and that result goes
                // to onChange.
                Integer num = m_2.p0(value);
                if (num != null) {
                    int intValue = num.intValue();
                    int max = range.getLast();
                    int min = range.getFirst();
                    int clamped = x5.a_2.k(intValue, min, max);
                    onChange.invoke(clamped);
                }
                return o_2.a;
            }
            case 10: {
                Function2 onCommit = (Function2) captured1;
                MutableState startState = (MutableState) captured2;
                MutableState endState = (MutableState) captured3;
                // onCommit runs only when both texts yield numbers, the first lies in 1900..2200
                // and the second in 1..12; e.g. 2024 and 13 is dropped, 2024 and 12 commits, and
                // 2201 and 5 is dropped.
                Integer startNum = m_2.p0((String) startState.getValue());
                Integer endNum = m_2.p0((String) endState.getValue());
                if (startNum != null) {
                    int start = startNum.intValue();
                    boolean valid = true;
                    if (1900 <= start) {
                        if (start >= 2201) {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                    if (valid && endNum != null) {
                        int end = endNum.intValue();
                        boolean endValid = true;
                        if (1 <= end) {
                            if (end >= 13) {
                                endValid = false;
                            }
                        } else {
                            endValid = false;
                        }
                        if (endValid) {
                            // The boxed Integers from parsing are passed, not the unboxed copies.
                            onCommit.invoke(startNum, endNum);
                        }
                    }
                }
                return o_2.a;
            }
            case 12: {
                SnapshotStateList reminders = (SnapshotStateList) captured1;
                Custom reminder = (Custom) captured2;
                MutableState confirmState = (MutableState) captured3;
                // List.remove(Object) drops only the first element equal to the reminder; the
                // confirm state is cleared to null whether or not anything was removed.
                reminders.remove(reminder);
                confirmState.setValue(null);
                return o_2.a;
            }
            case 20: {
                Function1 validator = (Function1) captured1;
                Function0 onValid = (Function0) captured2;
                MutableState textState = (MutableState) captured3;
                String text = (String) textState.getValue();
                // onValid runs only when d6.f_2.z0 returns false for the text and the validator
                // returns true. The state is read again for the validator, and a null Boolean from
                // it would throw NullPointerException on unboxing.
                if (!d6.f_2.z0(text)) {
                    String currentText = (String) textState.getValue();
                    Boolean isValid = (Boolean) validator.invoke(currentText);
                    if (isValid) {
                        onValid.invoke();
                    }
                }
                return o_2.a;
            }
        }
    }

}
