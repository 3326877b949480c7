/*
 * Builds the home screen as a composable lambda: a Scaffold with bottom bar and body, then a stack
 * of full-screen panels, sheets, editors and dialogs drawn over it inside one Box. Each layer is
 * driven by a State or MutableState that the caller owns, so closing a layer only means writing
 * false or null back into that holder. Boolean-gated panels each get a BackHandler enabled by the
 * same flag. A LaunchedEffect tied to the growth and summary values runs dismissStatus whenever
 * either of them changes.
 */
package app.permission.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.battery.ChargeStats
import calendar.TriggerSuggestion
import com.milevo.app.R
import components.ScheduleEditor
import components.SummarySheet
import app.ui.TaskEditor
import components.UserNoticeDialog
import growth.GrowthEvent
import app.reminder2.Kind
import app.reminder2.Group
import app.reminder2.Plan
import app.reminder2.Plan2
import app.reminder2.TaskDraft
import calendar.SummaryStats

/**
 * Returns a lambda rather than being composable itself, so the holders' .value is read each time
 * the lambda composes, and writes made by children recompose it.
 */
internal fun HomeScreenContent(
    growthResult: State<GrowthEvent?>,
    summaryText: State<String?>,
    viewModel: ScheduleViewModel,
    settings: MutableState<Boolean>,
    onboardingState: MutableState<Boolean>,
    showTimeline: MutableState<Boolean>,
    scheduleState: MutableState<Boolean>,
    dayList: Plan,
    selectedDay: CapsuleUiState,
    noticeState: MutableState<Group>,
    categoryState: State<ChargeStats?>,
    summaryRange: State<GeekUiState?>,
    dayStates: State<ScheduleUiState?>,
    recordState: MutableState<Kind>,
    summaryState: MutableState<Plan2?>,
    showNotice: MutableState<TaskDraft?>,
    showSchedule: State<TriggerSuggestion?>,
    showCelebration: State<TaskListData?>,
    showContent: MutableState<Boolean>,
    showDetail: State<SummaryStats?>,
    showSummary: MutableState<Boolean>,
): @Composable () -> Unit = {
    val appSettings = selectedDay.settings
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // The transparent container lets the Box's theme background show through behind the
        // scaffold.
        Scaffold(
            bottomBar = { HomeBottomBar(dayList, noticeState) },
            containerColor = Color.Transparent,
        ) { innerPadding ->
            HomeScaffoldBody(
                innerPadding,
                dayList,
                noticeState,
                viewModel,
                selectedDay,
                showTimeline,
                scheduleState,
                settings,
                onboardingState,
                categoryState,
                summaryRange,
                dayStates,
                recordState,
                summaryState,
                showNotice,
                showSchedule,
                showCelebration,
                showContent,
            )
        }

        // Children declared later in the Box draw on top, so this opaque full-size Surface hides
        // the scaffold while settings is true.
        if (settings.value) {
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                SettingsPanel(selectedDay, viewModel, onboardingState, settings, showContent)
            }
        }
        // While more than one flag is true, back goes to the enabled handler that was registered
        // last, here the summary-sheet one, and closes one layer per press.
        BackHandler(enabled = settings.value) { settings.value = false }

        // The slide offset is an eighth of the content height: 800 px gives a 100 px shift. The
        // fade runs 180 ms in and 160 ms out, and the slide runs 240 ms in and 200 ms out.
        AnimatedVisibility(
            visible = onboardingState.value,
            enter = fadeIn(tween(180)) + slideInVertically(tween(240)) { it / 8 },
            exit = fadeOut(tween(160)) + slideOutVertically(tween(200)) { it / 8 },
        ) {
            HomeOverlayPanel(selectedDay, viewModel, onboardingState)
        }
        BackHandler(enabled = onboardingState.value) { onboardingState.value = false }

        // The timeline can be open before its data exists; a null dayStates shows LoadingContent
        // in its place.
        if (showTimeline.value) {
            val timeline = dayStates.value
            if (timeline == null) {
                LoadingContent()
            } else {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    TimelinePanel(timeline, viewModel, selectedDay, showTimeline, recordState, summaryState, showNotice)
                }
            }
        }
        BackHandler(enabled = showTimeline.value) { showTimeline.value = false }

        // The sheet's close lambda only clears the flag. The range, shift and reset-to-today
        // actions go straight to the view model.
        if (scheduleState.value) {
            SummarySheet(
                showDetail.value,
                { scheduleState.value = false },
                viewModel::setSummaryRange,
                viewModel::shiftSummary,
                viewModel::resetSummaryToToday,
            )
        }
        BackHandler(enabled = scheduleState.value) { scheduleState.value = false }

        // With no growth event the message stays null and only the summary text reaches the
        // bubble.
        val growth = growthResult.value
        val message = if (growth != null) {
            "\u300c${growth.title}\u300d\u5b8c\u6210 \u00b7 +${growth.points} \u6210\u957f"
        } else {
            null
        }
        // Uses the same null test as the message, so the sparkle icon always comes with a growth
        // message.
        val icon = if (growthResult.value != null) R.drawable.ic_ui_sparkle else R.drawable.ic_ui_chat
        // The bottom padding is 96 dp when dayList.isTabEnabled() returns true and 24 dp
        // otherwise, on top of the navigation-bar inset.
        StatusBubble(
            message,
            summaryText.value,
            icon,
            Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(start = 20.dp, end = 20.dp, bottom = if (dayList.isTabEnabled()) 96.dp else 24.dp),
        )

        // A non-null draft opens an editor. An id of 0L marks a draft that has not been saved yet.
        val draft = showNotice.value
        if (draft != null) {
            val isNew = draft.id == 0L
            // Kind.SCHEDULE opens ScheduleEditor. Every other kind opens TaskEditor.
            if (recordState.value == Kind.SCHEDULE) {
                val suggestions = appSettings.suggestions
                val summaryVisible = showSummary.value
                // The callbacks are all DraftDismissAction or DraftAction, told apart only by
                // their integer code. The remember(viewModel) ones are rebuilt if the view model
                // instance changes.
                ScheduleEditor(
                    draft,
                    isNew,
                    remember { DraftDismissAction(showNotice, summaryState, showSummary, 0) },
                    remember(viewModel) { DraftAction(viewModel, showSummary, showNotice, summaryState, 0) },
                    remember(viewModel) { DraftAction(viewModel, showNotice, summaryState, showSummary, 1) },
                    suggestions,
                    summaryVisible,
                    remember(viewModel) { DraftAction(viewModel, showNotice, summaryState, showSummary, 2) },
                )
            } else {
                // Falls back to an empty list while the categories state is still null.
                val customCategories =
                    viewModel.categories.collectAsStateWithLifecycle().value?.customCategories ?: emptyList()
                // Archived plans are not offered in the editor
                val plans = showCelebration.value?.items?.map { it.plan }?.filter { !it.archived } ?: emptyList()
                // The plan currently chosen for the draft, read from summaryState.
                val selectedPlan = summaryState.value
                val suggestions = appSettings.suggestions
                val onAddCategory = viewModel::addCustomCategory
                val summaryVisible = showSummary.value
                // Groups come from the focused task, with an empty list while there is none.
                TaskEditor(
                    draft,
                    isNew,
                    remember { DraftDismissAction(showNotice, summaryState, showSummary, 1) },
                    remember(viewModel) { DraftAction(viewModel, showSummary, showNotice, summaryState, 3) },
                    customCategories,
                    plans,
                    selectedPlan,
                    remember(viewModel) { DraftAction(viewModel, showNotice, summaryState, showSummary, 4) },
                    remember(viewModel) { DraftAction(viewModel, showNotice, summaryState, showSummary, 5) },
                    suggestions,
                    onAddCategory,
                    summaryVisible,
                    viewModel.focusedTask.collectAsStateWithLifecycle().value?.groups ?: emptyList(),
                )
            }
        }

        // The notice dialog comes first, and onboarding can only show after the notice is
        // accepted. Its third argument is an empty lambda, so accepting is the only callback that
        // does anything.
        if (!appSettings.noticeAccepted) {
            UserNoticeDialog(true, viewModel::acceptUserNotice, {})
        } else if (!appSettings.onboardingDone) {
            // Finishing onboarding through the third callback sets showContent, which opens the
            // info dialog below.
            OnboardingDialog(selectedDay.partner.name, viewModel::completeOnboarding, { showContent.value = true })
        }

        // The dialog stays until its own callback clears showContent.
        if (showContent.value) {
            HomeInfoDialog({ showContent.value = false })
        }
    }
    LaunchedEffect(growthResult.value, summaryText.value) {
        // Changing either key cancels the running effect and starts a new one, so each new message
        // gets its own dismissStatus run.
        dismissStatus(viewModel, growthResult, summaryText)
    }
}
