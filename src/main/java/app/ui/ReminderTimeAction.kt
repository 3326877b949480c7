/*
 * Implements a no-argument click callback that works in one of two modes, fixed by which public
 * constructor built it. Mode 0 copies the form state into the given TaskDraft and hands the result
 * to a save callback. Mode 1 parses a typed number, clamps it into the state named by a key, and
 * then sets the pending editor state to null. The private constructor keeps untyped slots that
 * invoke casts back according to mode. Every state is read when the callback runs, not when it is
 * built, so the action uses whatever the UI holds at click time.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.partner.TaskCategory
import app.reminder2.TaskDraft
import app.reminder2.TaskStepDraft
import java.time.LocalDate
import java.time.LocalTime

/**
 * The slots are positional. In mode 0, text, secondary, choice and pending hold the title, notes,
 * category and date. In mode 1 they hold the number input, the step index, a fallback int state
 * and the editing key.
 */
class ReminderTimeAction private constructor(
    val mode: Int,
    val target: Any,
    val data: Any,
    val text: MutableState<String>,
    val hour: MutableIntState,
    val minute: MutableIntState,
    val prepare: MutableIntState,
    val secondary: MutableState<*>,
    val choice: MutableState<*>,
    val pending: MutableState<*>
) : Function0<Unit> {

    // Applies the typed number to the field named by key, then closes the editor.
    constructor(
        key: String,
        steps: SnapshotStateList<TaskStepDraft>,
        input: MutableState<String>,
        hour: MutableIntState,
        minute: MutableIntState,
        prepare: MutableIntState,
        stepIndex: MutableState<Int>,
        other: MutableIntState,
        editing: MutableState<String?>
    ) : this(1, key, steps, input, hour, minute, prepare, stepIndex, other, editing)

    // Saves the edited draft.
    constructor(
        onSave: (TaskDraft) -> Unit,
        draft: TaskDraft,
        title: MutableState<String>,
        notes: MutableState<String>,
        date: MutableState<LocalDate?>,
        hour: MutableIntState,
        minute: MutableIntState,
        prepare: MutableIntState,
        category: MutableState<TaskCategory>
    ) : this(0, onSave, draft, title, hour, minute, prepare, notes, category, date)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // These bare casts smart-cast target and data for the lines below. A slot holding
                // another type throws ClassCastException here.
                target as (TaskDraft) -> Unit
                data as TaskDraft
                // A null date state keeps the draft's own date. LocalTime.of throws for an hour or
                // minute out of range, which mode 1's clamps prevent. customCategory survives only
                // when the category is unchanged; otherwise it is replaced with an empty string.
                target.invoke(
                    data.copy(
                        title = text.value.trim(),
                        note = (secondary.value as String).trim(),
                        date = pending.value as LocalDate? ?: data.date,
                        startTime = LocalTime.of(hour.intValue, minute.intValue).withSecond(0).withNano(0),
                        prepareMinutes = prepare.intValue,
                        category = choice.value as TaskCategory,
                        customCategory = if (choice.value == data.category) data.customCategory else ""
                    )
                )
            }
            else -> {
                target as String
                data as SnapshotStateList<TaskStepDraft>
                val other = choice as MutableIntState
                // Input that is not a number leaves every field untouched, but the editor state is
                // still set to null. The ranges are hour 0..23, minute 0..59, prepare 1..120, and
                // step 0..600. Any other key writes the fallback state within 1..600. For example,
                // typing 75 for the minute key stores 59.
                text.value.toIntOrNull()?.let { number ->
                    when (target) {
                        "hour" -> hour.intValue = number.coerceIn(0, 23)
                        "minute" -> minute.intValue = number.coerceIn(0, 59)
                        "prepare" -> prepare.intValue = number.coerceIn(1, 120)
                        "step" -> {
                            val index = (secondary.value as Number).toInt()
                            // An index outside the list leaves the steps unchanged. Assigning a
                            // new copy to the element, rather than mutating it, lets the
                            // SnapshotStateList notify its observers.
                            if (index in data.indices) {
                                data[index] = data[index].copy(
                                    durationMinutes = number.coerceIn(
                                        0,
                                        600
                                    )
                                )
                            }
                        }
                        else -> other.intValue = number.coerceIn(1, 600)
                    }
                }
                (pending as MutableState<Any?>).value = null
            }
        }
    }
}
