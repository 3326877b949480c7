package app.permission.ui

import app.reminder2.AppSettings
import app.reminder2.Category
import app.reminder2.TaskDraft
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The planner page's names for the home shell's own pieces: its view model is the schedule view
 * model, its state the capsule page state (the selected day is the state's date).
 */

typealias PlannerViewModel = ScheduleViewModel

typealias PlannerState = CapsuleUiState

/** The calendar's view model (CalendarActionLambda) is the schedule view model too. */
typealias CalendarViewModel = ScheduleViewModel

/** The day the page shows, where a quick-added task lands. */
val CapsuleUiState.selectedDate: java.time.LocalDate get() = date

/** The category a new task takes from the settings (editorDefaults). */
fun taskDefaults(settings: AppSettings): Category = editorDefaults(settings)

/** Launch block that adds a draft as a task (addTodoTask) and reports the result to onSaved. */
class AddTaskJob(
    private val draft: TaskDraft,
    private val viewModel: ScheduleViewModel,
    private val onSaved: (Boolean) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        addTodoTask(draft, viewModel) { accepted -> onSaved(accepted) }
    }
}

/** How many completions a day earn full growth (the planner's growth hint reads it so). */
val AppSettings.dailyFullCount: Int get() = dailyFullXpCount
