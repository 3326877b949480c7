/*
 * Runs one of many small UI callbacks chosen by the integer kind. Each branch casts first and
 * second to the types it expects, then writes Compose state, forwards to a callback, starts an
 * activity or launches work in the view model's scope. Whoever creates an instance must pair each
 * kind with matching arguments, or a cast can fail with a ClassCastException when the action runs.
 * Kinds not listed, including 3 and 20, fall to the last branch.
 */
package app.permission.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.common.PairUpdate
import app.reminder2.AppSettings
import app.reminder2.Category
import app.reminder2.FilterSection
import app.reminder2.Group
import app.reminder2.Plan
import app.reminder2.Plan2
import app.reminder2.PlanColor
import app.reminder2.PlanType
import app.reminder2.Priority
import app.reminder2.ProgressStatus
import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.Task
import app.reminder2.TaskGroup
import app.reminder2.TriggerType
import app.reminder2.UpcomingTask
import calendar.SummaryRange
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.math.roundToInt

class DispatchAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {
    /**
     * Builds the reschedule action. Kind 21 reads the context from first and the view model from
     * second, so the arguments are stored in the reverse of this constructor's parameter order.
     */
    constructor(viewModel: ScheduleViewModel, context: Context) : this(21, context, viewModel)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = first as Context
                val onDone = second as () -> Any?
                // Vendor auto-start manager screens, tried in order; the first one that resolves is opened.
                val components = listOf(
                    ComponentName("com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                    ComponentName("com.oppo.safe",
                        "com.oppo.safe.permission.startup.StartupAppListActivity"),
                    ComponentName("com.coloros.oppoappmgmt",
                        "com.coloros.oppomgr.permission.startup.StartupAppListActivity")
                )
                // Stays null when no component resolves, so the fallback intent is passed to
                // startActivitySafely instead.
                var intent: Intent? = null
                for (name in components) {
                    // The new-task flag is needed to start an activity from a context that is not
                    // itself an activity.
                    val candidate = Intent().setComponent(name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A null result means no installed activity matches this component, so the
                    // loop moves on to the next name.
                    if (context.packageManager.resolveActivity(candidate, 0) != null) {
                        intent = candidate
                        break
                    }
                }
                startActivitySafely(context, intent ?: fallbackIntent(context))
                onDone()
            }
            1 -> {
                (first as (Group) -> Any?).invoke(second as Group)
            }
            2 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Only selection or composition changes are copied. An incoming value whose text
                // differs but whose selection and composition match the current ones leaves the
                // state unchanged.
                if (value.selection != state.value.selection || value.composition != state.value.composition) {
                    state.value = value
                }
            }
            4 -> {
                val range = first as AnnotatedString.Range<*>
                val uriHandler = second as UriHandler
                val link = range.item as LinkAnnotation
                // Only URL links are opened; other kinds of link annotation do nothing.
                if (link is LinkAnnotation.Url) {
                    try {
                        uriHandler.openUri(link.url)
                    } catch (e: IllegalArgumentException) {
                        // Links that cannot be opened are ignored.
                    }
                }
            }
            5 -> {
                val type = first as PlanType
                (second as MutableState<PlanType>).value = type
            }
            6 -> {
                val color = first as PlanColor
                (second as MutableState<PlanColor>).value = color
            }
            7 -> {
                val list = first as List<*>
                (second as MutableState<List<*>>).value = list
            }
            8 -> {
                val onToggle = first as (Plan2, Boolean) -> Any?
                val plan = (second as PlanCard).plan
                // Passes the inverse of the current archived flag, so an archived plan is sent
                // with false and an active one with true.
                onToggle(plan, !plan.archived)
            }
            9 -> {
                val card = first as PlanCard
                (second as MutableState<Plan2>).value = card.plan
            }
            10 -> {
                (first as (Plan2) -> Any?).invoke((second as PlanCard).plan)
            }
            11 -> {
                val settings = first as AppSettings
                val ruleState = second as MutableState<ReminderRule?>
                // The new rule's id is one above the largest existing id, or 1 when there are no
                // rules; ids 3 and 7 give 8.
                val nextId = (settings.rules.maxOfOrNull { it.id } ?: 0L) + 1L
                // The draft rule is only placed in state here; this branch does not write it into
                // the settings.
                ruleState.value = ReminderRule(
                    nextId, "", TriggerType.WIFI, true, ReminderAction.ATTACH_LATEST, "", "", "", "", 0, 0L, "", "", "",
                    emptyList(), emptyList(), 480, 15, false, 0, 1439, 127, 3, false
                )
            }
            12 -> {
                (first as (TriggerType) -> Any?).invoke(second as TriggerType)
            }
            13 -> {
                val list = first as SnapshotStateList<*>
                (second as MutableState<Boolean>).value = false
                list.clear()
            }
            14 -> {
                val category = first as Category
                (second as MutableState<Category>).value = category
            }
            15 -> {
                (first as (LocalDate) -> Any?).invoke((second as DateData).date)
            }
            16 -> {
                // A null date throws NullPointerException at the !! before onDate is called.
                val onDate = first as (LocalDate) -> Any?
                val date = second as LocalDate?
                onDate(date!!)
            }
            17 -> {
                val context = first as Context
                (second as MutableState<Boolean>).value = false
                // The flag is set to false before the launch is attempted.
                startActivitySafely(context, settingsIntent(context))
            }
            18 -> {
                (first as (Plan) -> Any?).invoke(second as Plan)
            }
            19 -> {
                val viewModel = first as ScheduleViewModel
                // Rounds to the nearest whole number with halves going up, so 4.5 becomes 5 and
                // 4.4 becomes 4.
                val value = (second as MutableFloatState).floatValue.roundToInt()
                // launch returns at once; the preference update itself runs later in the view
                // model's scope.
                viewModel.viewModelScope.launch(block = IntPreferenceUpdate(viewModel, value, null, 4))
            }
            21 -> {
                val viewModel = second as ScheduleViewModel
                val context = first as Context
                viewModel.viewModelScope.launch(block = RescheduleAllReminders(viewModel, null))
                // The toast is shown as soon as launch returns, before the rescheduling coroutine
                // has finished and whatever its outcome.
                Toast.makeText(context, "\u5df2\u91cd\u65b0\u8c03\u5ea6\u5168\u90e8\u63d0\u9192", Toast.LENGTH_SHORT).show()
            }
            22 -> {
                (first as (SummaryRange) -> Any?).invoke(second as SummaryRange)
            }
            23 -> {
                val group = first as TaskGroup
                (second as MutableState<Any?>).value = group.id
            }
            24 -> {
                val plan = first as Plan2
                (second as MutableState<Any?>).value = plan.id
            }
            25 -> {
                val priority = first as Priority
                (second as MutableState<Priority>).value = priority
            }
            26 -> {
                (first as (Any?) -> Any?).invoke((second as TaskGroup).id)
            }
            27 -> {
                val viewModel = first as ScheduleViewModel
                val task = (second as UpcomingTask).task
                // Launches PairUpdate with the task and ProgressStatus.PREPARE; invoke returns
                // before that work runs.
                viewModel.viewModelScope.launch(block = PairUpdate(viewModel, task, ProgressStatus.PREPARE, null, 6))
            }
            28 -> {
                (first as (Task) -> Any?).invoke((second as UpcomingTask).task)
            }
            else -> {
                val onLayoutChange = first as (FilterSection) -> Any?
                val layout = (second as ListScreenState).layout
                // Switches between the two layouts: LIST gives GRID, and any other layout gives
                // LIST.
                onLayoutChange(if (layout == FilterSection.LIST) FilterSection.GRID else FilterSection.LIST)
            }
        }
        // Every branch ends here, so the Any? result is always Unit and carries no data.
        return Unit
    }
}
