/*
 * Runs one of eleven click actions chosen by kind, 0 to 10. Each branch casts the four captured
 * values to the types it needs, then updates MutableState flags and drafts, calls captured
 * callbacks, or starts ScheduleViewModel work with viewModelScope.launch. The casts run only when
 * the action is invoked, so a value of the wrong class for the kind throws ClassCastException at
 * that point; generic type arguments are not checked. A kind outside 0 to 10 matches no branch and
 * does nothing.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.battery.session.InstantTodo
import app.permission.ui.PermissionState
import app.permission.ui.ScheduleViewModel
import app.reminder2.AppSettings
import app.reminder2.Plan
import app.reminder2.ReminderRule
import app.reminder2.ReminderRuleDraft
import app.reminder2.RepeatMode
import app.reminder2.Task
import app.reminder2.TaskGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.launch
import app.ui.CalendarComponents.snapshotFormState as buildReminderRule
import s0.*

/**
 * A lambda carrying four captured references; [kind] selects the action.
 * Fields are untyped and cast to their known types inside invoke().
 */
class MultiActionLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int,
) : () -> Unit {

    // Builds kind 9 with pickerState stored in arg3 and task in arg4, which are the slots branch 9
    // reads them from.
    constructor(dateState: s0.q2_2, viewModel: ScheduleViewModel, task: Task, pickerState: MutableState<*>) :
            this(dateState, viewModel, pickerState, task, 9)

    override operator fun invoke() {
        when (this.kind) {
            9 -> {
                val dateState = this.arg1 as s0.q2_2
                val viewModel = this.arg2 as ScheduleViewModel
                val task = this.arg4 as Task
                val pickerState = this.arg3 as MutableState<Any?>
                val millis = dateState.b()
                // When b() returns null, no reschedule is launched, but the picker state is still
                // cleared below.
                if (millis != null) {
                    // epoch milliseconds to a calendar day
                    val date = LocalDate.ofEpochDay(millis.toLong() / 86400000L)
                    // The division truncates, so 90,000,000 ms (one day plus one hour) gives epoch
                    // day 1. rescheduleTask runs in a coroutine and may finish after the picker
                    // has been cleared.
                    viewModel.viewModelScope.launch { viewModel.rescheduleTask(task, date) }
                }
                pickerState.value = null
            }
            10 -> {
                val undoTracker = this.arg1 as ((groupId: Long, groupName: String?) -> Unit)
                val groupPicker = this.arg2 as TaskGroup
                val nameDraft = this.arg3 as MutableState<String?>
                val groupNameDraft = this.arg4 as MutableState<String?>
                // The callback gets the group's id and the current name draft, which may be null;
                // after that, the second draft state is set to null.
                val groupNameDrafts = groupPicker.groupId
                val s = nameDraft.value
                undoTracker.invoke(groupNameDrafts, s as String?)
                groupNameDraft.value = null
            }
            8 -> {
                val undoTracker = this.arg1 as ScheduleViewModel
                val contentResolver = this.arg2 as Context
                val groupPicker = this.arg3 as MutableState<String>
                val groupNameDraft = this.arg4 as MutableState<Boolean>
                // When startSessionIfIdle returns true, the dialog flag goes off and the input is reset.
                // Otherwise the toast is shown and the dialog keeps its text.
                if (undoTracker.repository.startSessionIfIdle(groupPicker.value)) {
                    groupNameDraft.value = false
                    groupPicker.value = ""
                } else {
                    Toast.makeText(contentResolver, "只能创建一个即时待办，请先完成旧的即时待办", Toast.LENGTH_SHORT).show()
                }
            }
            7 -> {
                val undoTracker = this.arg1 as Context
                val activeBatchId = this.arg2 as State<InstantTodo?>
                val phases = this.arg3 as MutableState<String>
                val s = this.arg4 as MutableState<Boolean>
                // A non-null InstantTodo blocks the action with the same toast as kind 8. Only
                // when it is null is the text reset to empty and the flag set to true.
                if (activeBatchId.value != null) {
                    Toast.makeText(undoTracker, "只能创建一个即时待办，请先完成旧的即时待办", Toast.LENGTH_SHORT).show()
                } else {
                    phases.value = ""
                    s.value = true
                }
            }
            6 -> {
                val undoTracker = this.arg1 as RepeatMode
                val activeBatchId = this.arg2 as f1.t_2<DayOfWeek>
                val s = this.arg3 as MutableState<RepeatMode>
                val weekdays = this.arg4 as State<LocalDate>
                // The new mode is stored first. Only a switch to WEEKLY while the collection in
                // arg2 is empty adds the current date's day of week, so a Monday date adds MONDAY;
                // other modes leave the collection as it is.
                s.value = undoTracker
                if (undoTracker == RepeatMode.WEEKLY && activeBatchId.isEmpty()) {
                    activeBatchId.add(weekdays.value.dayOfWeek)
                }
            }
            5 -> {
                val undoTracker = this.arg1 as AppSettings
                val activeBatchId = this.arg2 as ScheduleViewModel
                val groupPicker = this.arg3 as MutableState<Boolean>
                val s = this.arg4 as State<Plan>
                // The flag is cleared on every call, whether or not the version changes.
                groupPicker.value = false
                // The comparison is by reference, so a Plan equal to settings.version but held in
                // a different instance still launches updateVersion.
                if (s.value !== undoTracker.version) {
                    val version = s.value
                    activeBatchId.viewModelScope.launch { activeBatchId.updateVersion(version) }
                }
            }
            4 -> {
                val undoTracker = this.arg1 as PermissionState
                val contentResolver = this.arg2 as (rule: ReminderRule) -> Unit
                val s = this.arg3 as MutableState<ReminderRuleDraft>
                val groupPicker = this.arg4 as MutableState<String?>
                // A non-null message from missingSourceLabel goes into the message state and no
                // rule is built. Only a null result builds a ReminderRule from the draft and
                // passes it to the callback.
                val message = CalendarComponents.missingSourceLabel(s.value, undoTracker)
                if (message != null) {
                    groupPicker.value = message
                } else {
                    contentResolver.invoke(buildReminderRule(s))
                }
            }
            3 -> {
                val undoTracker = this.arg1 as ((draft: ReminderRule) -> Unit)
                val contentResolver = this.arg2 as ((type: app.reminder2.RuleType) -> Unit)
                val s = this.arg3 as MutableState<ReminderRuleDraft>
                val groupPicker = this.arg4 as MutableState<String?>
                // The rule is built and handed on before the message state is cleared. The draft's
                // type is read afterwards for the second callback.
                undoTracker.invoke(buildReminderRule(s))
                groupPicker.value = null
                contentResolver.invoke(s.value.type)
            }
            2 -> {
                val undoTracker = this.arg1 as f1.t_2<Long>
                val contentResolver = this.arg2 as ScheduleViewModel
                val transactionCoordinatorProvider = this.arg3 as MutableState<Boolean>
                val groupPicker = this.arg4 as MutableState<Boolean>
                // Each launch captures its own reminderId, so clearing the collection right after
                // the loop does not change which series are deleted. The deletions run
                // asynchronously and may finish after both flags are already false.
                for (reminderId in undoTracker) {
                    contentResolver.viewModelScope.launch { contentResolver.deleteSeries(reminderId) }
                }
                undoTracker.clear()
                transactionCoordinatorProvider.value = false
                groupPicker.value = false
            }
            1 -> {
                val undoTracker = this.arg1 as ((rule: ReminderRule) -> Unit)
                val contentResolver = this.arg2 as ReminderRule
                val s = this.arg3 as MutableState<Any?>
                val groupPicker = this.arg4 as MutableState<Long>
                // The callback receives the rule before arg3 is set to null and the Long state is
                // reset to 0.
                undoTracker.invoke(contentResolver)
                s.value = null
                groupPicker.value = 0L
            }
            0 -> {
                val undoTracker = this.arg1 as (() -> Unit)
                val contentResolver = this.arg2 as (() -> Unit)
                val transactionCoordinatorProvider = this.arg3 as MutableState<Boolean>
                val s = this.arg4 as State<Int>
                // The flag is cleared first. A state value of 0 runs the first callback, and any
                // other value, such as 3, runs the second.
                transactionCoordinatorProvider.value = false
                if (s.value == 0) undoTracker.invoke() else contentResolver.invoke()
            }
        }
    }
}
