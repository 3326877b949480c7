package app.permission.ui

import app.ui.ComposeBridge
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.battery.ChargeStats
import app.reminder2.Group
import app.reminder2.Kind
import app.reminder2.Plan
import app.reminder2.Plan2
import app.reminder2.TaskDraft
import calendar.TriggerSuggestion
import com.milevo.app.R
import growth.GrowthEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

/*
 * The app's root screen and the home shell's own pieces. AppScreen gathers the view model's states
 * and the screen states and hands them to HomeScreenContent; the Scaffold body is CapsuleTabContent
 * (one animated page per Group), and each page is PlannerContent for that Group.
 */

/**
 * The root screen. section is the page a widget asked for (null when none): it is selected once the
 * settings are known, if the edition offers it, and again on each widget tap (taps counts them).
 * onExit runs when back is pressed with nothing open.
 */
@Composable
fun AppScreen(section: Group?, onExit: () -> Unit, taps: Int = 0) {
    val viewModel: ScheduleViewModel = viewModel()
    val settings by viewModel.repository.dataStore.value.collectAsStateWithLifecycle(initialValue = null)
    val capsule by viewModel.capsuleState.collectAsStateWithLifecycle()

    // The selected page, and the settings, onboarding, timeline and summary overlays.
    val page = rememberSaveable { mutableStateOf(Group.TODAY) }
    val settingsOpen = rememberSaveable { mutableStateOf(false) }
    val onboardingOpen = rememberSaveable { mutableStateOf(false) }
    val timelineOpen = rememberSaveable { mutableStateOf(false) }
    val summaryOpen = rememberSaveable { mutableStateOf(false) }
    val infoOpen = remember { mutableStateOf(false) }

    // The draft editor: its kind, the plan it is filed under, the draft itself, and whether the
    // summary row shows in it.
    val editorKind = remember { mutableStateOf(Kind.NORMAL) }
    val editorPlan = remember { mutableStateOf<Plan2?>(null) }
    val draft = remember { mutableStateOf<TaskDraft?>(null) }
    val editorSummary = remember { mutableStateOf(false) }

    val growth = viewModel.growthState.collectAsStateWithLifecycle()
    val message = viewModel.message.collectAsStateWithLifecycle()
    val geek = viewModel.geekState.collectAsStateWithLifecycle()
    val planStats = viewModel.planStats.collectAsStateWithLifecycle()
    val suggestion = viewModel.repository.pendingSuggestionAlias.collectAsStateWithLifecycle()
    val chargeStats = viewModel.repository.batteryMonitor.readings.collectAsStateWithLifecycle()
    val summary = viewModel.summaryState.collectAsStateWithLifecycle()
    val timeline = viewModel.scheduleState.collectAsStateWithLifecycle()

    val current = settings
    val home = capsule
    if (current == null || home == null) {
        LoadingContent()
        return
    }
    val plan = current.version

    // Each widget tap's page replaces the selection; the open overlays close so the page shows.
    LaunchedEffect(section, taps) {
        @Suppress("UNCHECKED_CAST")
        val restore = CollectorJob(section, plan, {
            settingsOpen.value = false
            timelineOpen.value = false
            summaryOpen.value = false
        }, page, null) as suspend (CoroutineScope) -> Unit
        restore(this)
    }

    // Registered before the home shell's, so every overlay's own back handler wins over it: back
    // returns to today's page first, then leaves.
    BackHandler {
        if (page.value != Group.TODAY) page.value = Group.TODAY else onExit()
    }

    HomeScreenContent(
        growth,
        message,
        viewModel,
        settingsOpen,
        onboardingOpen,
        timelineOpen,
        summaryOpen,
        plan,
        home,
        page,
        chargeStats,
        geek,
        timeline,
        editorKind,
        editorPlan,
        draft,
        suggestion,
        planStats,
        infoOpen,
        summary,
        editorSummary,
    ).invoke()

}

/** The page bar: one item per page the edition offers, shown when the edition has page tabs. */
@Composable
internal fun HomeBottomBar(plan: Plan, page: MutableState<Group>) {
    if (!plan.isTabEnabled()) {
        return
    }
    NavigationBar {
        for (group in plan.groups.sortedBy { it.ordinal }) {
            NavigationBarItem(
                selected = page.value == group,
                onClick = { page.value = group },
                icon = { Icon(painterResource(pageIcon(group)), contentDescription = null) },
                label = { Text(group.label) },
            )
        }
    }
}

private fun pageIcon(group: Group): Int = when (group.name) {
    "TODAY" -> R.drawable.ic_ui_sparkle
    "SCHEDULE", "TASKS" -> R.drawable.ic_calendar
    "BATTERY", "SESSION" -> R.drawable.ic_ui_battery
    "PERMISSIONS" -> R.drawable.ic_ui_shield
    "OVERLAY", "MONITOR", "DIAGNOSTICS" -> R.drawable.ic_notification
    "AUTOMATION" -> R.drawable.ic_timer
    else -> R.drawable.ic_ui_chevron_right
}

/**
 * The Scaffold body: CapsuleTabContent, the animated page host, run in this composition with the
 * padding. Forced (changed = 1), since its skip test would otherwise skip this whole group.
 */
@Composable
internal fun HomeScaffoldBody(
    padding: PaddingValues,
    plan: Plan,
    page: MutableState<Group>,
    viewModel: ScheduleViewModel,
    home: CapsuleUiState,
    timelineOpen: MutableState<Boolean>,
    summaryOpen: MutableState<Boolean>,
    settingsOpen: MutableState<Boolean>,
    onboardingOpen: MutableState<Boolean>,
    chargeStats: State<ChargeStats?>,
    geek: State<GeekUiState?>,
    timeline: State<ScheduleUiState?>,
    editorKind: MutableState<Kind>,
    editorPlan: MutableState<Plan2?>,
    draft: MutableState<TaskDraft?>,
    suggestion: State<TriggerSuggestion?>,
    planStats: State<TaskListData?>,
    infoOpen: MutableState<Boolean>,
) {
    // The host holds its states untyped; each page casts them back (RepeatType).
    @Suppress("UNCHECKED_CAST")
    val body = CapsuleTabContent(
        plan, page as MutableState<Any?>, viewModel, home,
        timelineOpen as MutableState<Any?>, summaryOpen as MutableState<Any?>,
        settingsOpen as MutableState<Any?>, onboardingOpen as MutableState<Any?>,
        chargeStats as State<Any?>, geek as State<Any?>, timeline as State<Any?>,
        editorKind as MutableState<Any?>, editorPlan as MutableState<Any?>, draft as MutableState<Any?>,
        suggestion as State<Any?>, planStats as State<Any?>,
        infoOpen as MutableState<Any?>,
    )
    body.invoke(padding, currentComposer, 1)
}

/**
 * The content of one page of CapsuleTabContent's Crossfade: PlannerContent for that Group,
 * with the states in the order CapsuleTabContent holds them.
 */
class RepeatType(
    private val plan: Plan,
    private val viewModel: ScheduleViewModel,
    private val home: CapsuleUiState,
    private val primary: MutableState<*>,
    private val secondary: MutableState<*>,
    private val tertiary: MutableState<*>,
    private val dateChange: MutableState<*>,
    private val chargeStats: State<*>,
    private val geek: State<*>,
    private val date: State<*>,
    private val mode: MutableState<*>,
    private val transientPlan: MutableState<*>,
    private val overlay: MutableState<*>,
    private val suggestion: State<*>,
    private val planStats: State<*>,
    private val back: MutableState<*>,
) : Function3<Group, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(group: Group, composer: Composer, changed: Int) {
        val content = PlannerContent(
            plan,
            viewModel,
            home,
            primary as MutableState<Any?>,
            secondary as MutableState<Any?>,
            tertiary as MutableState<Any?>,
            dateChange as MutableState<Any?>,
            chargeStats as State<ChargeStats?>,
            geek as State<GeekUiState?>,
            date as State<ScheduleUiState?>,
            mode as MutableState<Kind>,
            transientPlan as MutableState<Plan2?>,
            overlay as MutableState<TaskDraft?>,
            suggestion as State<TriggerSuggestion?>,
            planStats as State<TaskListData?>,
            back as MutableState<Any?>,
        )
        content(group, composer, 0)
    }
}

/**
 * The timeline overlay: the calendar of the selected month with the day's tasks. Picking a day or a
 * plan opens the draft editor; back closes the overlay.
 */
@Composable
internal fun TimelinePanel(
    timeline: ScheduleUiState,
    viewModel: ScheduleViewModel,
    home: CapsuleUiState,
    open: MutableState<Boolean>,
    editorKind: MutableState<Kind>,
    editorPlan: MutableState<Plan2?>,
    draft: MutableState<TaskDraft?>,
) {
    CapsuleContentLambda(timeline, viewModel, home, open, editorKind, editorPlan, draft).invoke()
}

/** Shown while the settings or the day are still loading. */
@Composable
internal fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.permui_loading),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** The tasks page: the calendar of the selected month and the selected day's tasks. */
@Composable
internal fun ActionButtons(
    state: ScheduleUiState,
    onSelectDate: (java.time.LocalDate) -> Unit,
    onChangeMonth: (Long) -> Unit,
    onToday: () -> Unit,
    onPlanAction: PlanSelectionHandler,
    onEdit: PlanStateUpdater,
) {
    ui.CalendarContent(state, onSelectDate, onChangeMonth, onToday, onPlanAction, onEdit, null)
}

// The tasks page while the calendar state is still null.
@Composable
internal fun DatePlaceholder() {
    LoadingContent()
}

/** The status bubble: the growth message when there is one, else the latest message. */
@Composable
internal fun StatusBubble(message: String?, summary: String?, icon: Int, modifier: Modifier) {
    val text = message ?: summary
    AnimatedVisibility(visible = text != null, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.secondaryContainer,
            shadowElevation = 4.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer,
                )
                Text(
                    text = text ?: "",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                )
            }
        }
    }
}

/**
 * Clears the status bubble a while after a growth event or a message appears. A newer event or
 * message restarts the wait (the caller's LaunchedEffect is keyed on both).
 */
internal suspend fun dismissStatus(
    viewModel: ScheduleViewModel,
    growth: State<GrowthEvent?>,
    summary: State<String?>,
) {
    if (growth.value == null && summary.value == null) {
        return
    }
    delay(STATUS_VISIBLE_MILLIS)
    viewModel.growthState.value = null
    viewModel._message.value = null
}

private const val STATUS_VISIBLE_MILLIS = 2_600L

/** Closes the draft editor: no draft, no plan, no summary row. */
internal class DraftDismissAction(
    private val draft: MutableState<TaskDraft?>,
    private val plan: MutableState<Plan2?>,
    private val summary: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        draft.value = null
        plan.value = null
        summary.value = false
    }
}

/** First run after the notice: greets with the partner's name; "了解更多" opens the info dialog. */
@Composable
internal fun OnboardingDialog(name: String, onComplete: () -> Unit, onOpenInfo: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.permui_onboarding_title, name)) },
        text = { Text(stringResource(R.string.permui_onboarding_text)) },
        confirmButton = { TextButton(onClick = onComplete) { Text(stringResource(R.string.permui_onboarding_start)) } },
        dismissButton = { TextButton(onClick = onOpenInfo) { Text(stringResource(R.string.permui_onboarding_more)) } },
    )
}

/** How the partner keeps you company: the welcome intro in a dialog. */
@Composable
internal fun HomeInfoDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Column { WelcomeIntro() } },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.permui_info_close)) } },
    )
}

/**
 * The onboarding panel: the welcome page with the key permissions. The grants are read again on
 * every resume and after each request; "开始使用" completes onboarding, the skip button only closes.
 */
@Composable
internal fun HomeOverlayPanel(home: CapsuleUiState, viewModel: ScheduleViewModel, open: MutableState<Boolean>) {
    val context = LocalContext.current
    val permissions = remember { mutableStateOf(permissionState(context)) }
    @Suppress("UNCHECKED_CAST")
    val grants = permissions as MutableState<Any?>
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        StateRefresher2(context, permissions, 0).invoke(granted)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, context) {
        LifecycleEffectFactory(lifecycleOwner, context, grants, 0).invoke(this) as DisposableEffectResult
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        WelcomePage(
            launcher,
            context,
            onStart = {
                viewModel.completeOnboarding()
                open.value = false
            },
            onSkip = { open.value = false },
            statusText = home.partner.name,
            permissionState = permissions,
        )
    }
}

/** The intro card body of the welcome page (HelpContentLambda index 0). */
@Composable
internal fun ColumnScope.WelcomeIntro() {
    HelpContentLambda(0).invoke(this, currentComposer, 1)
}

/** The permission card body of the welcome page (PermissionPageContent variant 0). */
@Composable
internal fun ColumnScope.WelcomeCardContent(
    notificationLauncher: androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>,
    context: android.content.Context,
    onStart: () -> Unit,
    onSkip: () -> Unit,
    statusText: String?,
    permissionState: MutableState<PermissionState>,
) {
    PermissionPageContent(notificationLauncher, context, onSkip, onStart, statusText ?: "", permissionState, 0)
        .invoke(this, currentComposer, 1)
}

/**
 * The draft editors' callbacks; the three states come in the order the call site gives them:
 * kinds 0 and 3 (save) take (summary shown, draft, plan), the others (draft, plan, summary shown).
 * 0, 3: save the draft (addTodoTask); the editor closes once it is accepted.
 * 1, 5: delete the draft's task and close. 2: show or hide the summary row. 4: file the draft under
 * a plan.
 */
internal class DraftAction(
    private val viewModel: ScheduleViewModel,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun close(draft: MutableState<*>, plan: MutableState<*>, summary: MutableState<*>) {
        (draft as MutableState<Any?>).value = null
        (plan as MutableState<Any?>).value = null
        (summary as MutableState<Any?>).value = false
    }

    // The delete callbacks.
    override fun invoke() {
        val draft = first.value as? TaskDraft
        if (draft != null && draft.id != 0L) {
            viewModel.viewModelScope.launch { viewModel.repository.deleteTask(draft.id) }
        }
        close(first, second, third)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0, 3 -> viewModel.viewModelScope.launch {
                addTodoTask(value as TaskDraft, viewModel) { accepted ->
                    if (accepted) {
                        close(second, third, first)
                    }
                }
            }
            2 -> (third as MutableState<Any?>).value = value as Boolean
            4 -> (second as MutableState<Any?>).value = value as Plan2?
            else -> invoke()
        }
    }
}
