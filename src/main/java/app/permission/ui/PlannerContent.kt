/*
 * Composes one screen for each Group value of the planner UI. The class is built with the view
 * model, the navigator, several mutable state holders and some read-only states. When its
 * three-argument function form is called with a scope and a Composer, it casts both and runs the
 * composable invoke, which branches on the group. Each branch reads the current state values and
 * passes view-model method references or small handler objects as callbacks. Those handlers wrap
 * the same onSelect and onConfirm holders, so several tabs write to shared state.
 */
package app.permission.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.background.DispatchFunction
import app.battery.ChargeStats
import app.reminder2.Group
import app.reminder2.Plan
import app.reminder2.Kind
import app.reminder2.Plan2
import app.reminder2.TaskDraft
import app.ui.BatteryComposables
import app.ui.CalendarComponents
import app.ui.ReminderRulesScreen
import app.ui.StageCards
import app.ui.TodoPanel
import calendar.TriggerSuggestion
import androidx.compose.runtime.Composer
import app.ui.ComposeBridge

/**
 * Implementing the three-argument function type lets an instance be passed wherever an untyped
 * content lambda is expected, and each state's value is read only when the group is rendered.
 */
internal class PlannerContent(
    private val tabState: Plan,
    private val viewModel: ScheduleViewModel,
    private val navigator: CapsuleUiState,
    private val onPrimary: MutableState<Any?>,
    private val onSecondary: MutableState<Any?>,
    private val onTertiary: MutableState<Any?>,
    private val onDateChange: MutableState<Any?>,
    private val partnerState: State<ChargeStats?>,
    private val geekState: State<GeekUiState?>,
    private val dateState: State<ScheduleUiState?>,
    private val onSelect: MutableState<Kind>,
    private val onDismiss: MutableState<Plan2?>,
    private val onConfirm: MutableState<TaskDraft?>,
    private val planState: State<TriggerSuggestion?>,
    private val taskListState: State<TaskListData?>,
    private val onBack: MutableState<Any?>
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Casts scope to Group and composer to Composer and ignores changed; a value of another type
     * throws ClassCastException instead of rendering.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        ComposeBridge.emit(composer as Composer) { invoke(scope as Group) }

    @Composable
    operator fun invoke(selected: Group) {
        // Renders the selected tab content.
        when (selected) {
            // The learning panel's actions are the view model's own methods passed as references,
            // so it changes battery state only through the view model.
            Group.BATTERY -> CalendarComponents.drawLearningPanel(
                partnerState.value,
                tabState,
                geekState.value,
                viewModel::setRatedCapacity,
                viewModel::refreshMonitor,
                viewModel::refreshGeek,
                viewModel::resetBatteryLearning
            )

            Group.SETTINGS -> app.ui.SettingsList(viewModel, navigator.settings)

            // TASKS builds the same handlers with the same integers as TODAY except for FlagSetter
            // 15, so a change to one branch's wiring likely belongs in the other too.
            Group.TASKS -> TodoPanel(
                navigator,
                planState.value,
                DispatchFunction(navigator, onSelect, onConfirm, 2),
                PlanStateUpdater(onSelect, onConfirm, 3),
                FlagSetter(14, onPrimary),
                FlagSetter(16, onTertiary),
                viewModel,
                tabState.isGeek,
                !tabState.allowsAllRules()
            )

            // The same handler types appear under SCHEDULE, TASKS and TODAY with different
            // trailing integers, so copy the integer along with a handler when moving it between
            // branches.
            Group.PLANS -> CalendarComponents.PlanScreen(
                taskListState.value,
                viewModel,
                EventHandler(viewModel, 0),
                viewModel::setPlanArchived,
                viewModel::deletePlan,
                PlanSelectionHandler(navigator, onSelect, onDismiss, onConfirm, 2),
                ScreenContent(2, viewModel, navigator),
                PlanStateUpdater(onSelect, onConfirm, 1),
                viewModel::toggle,
                viewModel::deleteSeries
            )

            Group.OVERLAY -> BatteryComposables.showOverlayPage(
                partnerState.value,
                navigator.settings,
                viewModel
            )

            Group.MONITOR -> {
                // The value is read once so both arguments below come from the same snapshot.
                val current = partnerState.value
                BatteryComposables.showMonitorPage(current, geekState.value, navigator.settings, viewModel)
            }

            Group.SESSION -> BatteryComposables.showSessionPanel(
                partnerState.value,
                viewModel
            )

            Group.TODAY -> {
                val current = planState.value
                val isTimeMode = tabState.isGeek
                // The geek edition shows the clock; an edition without the to-do module (allowsAllRules
                // false) shows no to-do entries.
                val isDurationMode = !tabState.allowsAllRules()
                CalendarComponents.DayPanel(
                    navigator,
                    current,
                    DispatchFunction(navigator, onSelect, onConfirm, 2),
                    PlanStateUpdater(onSelect, onConfirm, 3),
                    FlagSetter(14, onPrimary),
                    FlagSetter(15, onSecondary),
                    viewModel,
                    isTimeMode,
                    isDurationMode,
                    FlagSetter(16, onTertiary)
                )
            }

            // Unlike TASKS and TODAY, this branch passes allowsAllRules() without negation.
            Group.AUTOMATION -> ReminderRulesScreen(
                navigator,
                tabState.allowsAllRules(),
                viewModel,
                FlagSetter(12, onBack),
                FlagSetter(13, onDateChange)
            )

            Group.BACKUP -> app.ui.BackupPage(viewModel, navigator.settings)

            Group.DIAGNOSTICS -> app.ui.IslandTestPage(viewModel)

            // The calendar of the selected month and the selected day's tasks.
            Group.SCHEDULE -> {
                // The value is read into a local so the null check and the later use see the same
                // snapshot.
                val dateData = dateState.value
                // Until the schedule state has a value, a placeholder is shown instead of the
                // calendar.
                if (dateData == null) {
                    DatePlaceholder()
                } else {
                    // The two handlers take trailing integers 1 and 2 here, while PLANS uses 2 and
                    // 1 for the same types.
                    ActionButtons(
                        dateData,
                        viewModel::selectDate,
                        viewModel::changeMonth,
                        viewModel::goToday,
                        PlanSelectionHandler(navigator, onSelect, onDismiss, onConfirm, 1),
                        PlanStateUpdater(onSelect, onConfirm, 2)
                    )
                }
            }

            // The partner: its stage card, name, look, moods and decorations.
            Group.APPEARANCE -> {
                val partner = partnerState.value
                // With no partner stats the charging flag is false, and the && short-circuit keeps
                // partner.reading from being read when partner is null.
                StageCards.SessionCard(
                    navigator,
                    partner != null && partner.reading.charging,
                    viewModel::renamePartner,
                    viewModel::setPartnerAppearance
                )
            }

            // The permission checklist with its keep-alive guide, the welcome page and the info
            // dialog (the settings overlay's panel, here as a page).
            Group.PERMISSIONS -> SettingsPanel(
                navigator,
                viewModel,
                onDateChange as MutableState<Boolean>,
                onTertiary as MutableState<Boolean>,
                onBack as MutableState<Boolean>
            )
        }
    }
}
