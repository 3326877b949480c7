package app.permission.ui

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.partner.FaceEffect
import app.reminder2.Plan2
import app.partner.DayData
import app.reminder.ReminderCoordinator
import growth.GrowthEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.reminder2.FilterSection
import app.reminder2.OverduePolicy
import app.reminder2.Task
import app.reminder2.TaskStatus
import app.reminder2.TaskGroup
import app.task.db.CapsuleDao_Impl
import app.task.db.StorageQueryFunction
import calendar.SummaryRange
import calendar.SummaryStats
import calendar.TraceLog
import com.milevo.app.CapsuleApp
import com.milevo.app.service.LiveUpdateService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.Instant
import app.reminder2.ScheduleSpec
import calendar.HolidayCalendar
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleViewModel(application: Application) : AndroidViewModel(application) {
    // Epoch day for which the automatic status update last ran
    private var lastLoadedEpochDay: Long? = null

    private val reminderCoordinator = (application as CapsuleApp).container

    private val _nowMillis = MutableStateFlow(System.currentTimeMillis())
    val nowMillis = _nowMillis.asStateFlow()

    private val _planFilter = MutableStateFlow<Long?>(null)
    val planFilter = _planFilter.asStateFlow()
    private val _sortOrder = MutableStateFlow<SortOrder?>(null)
    val sortOrder = _sortOrder.asStateFlow()
    private val _viewMode = MutableStateFlow<FilterSection?>(null)
    val viewMode = _viewMode.asStateFlow()

    /**
     * The one-slot buffer lets a page request be emitted without suspending when no collector is
     * ready.
     */
    private val _pageRequest = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val pagerRequests = _pageRequest.asSharedFlow()

    private val _selectedDates = MutableStateFlow<List<LocalDate>>(emptyList())
    val selectedDates = _selectedDates.asStateFlow()
    private val _weekStart = MutableStateFlow<LocalDate?>(null)
    val weekStart = _weekStart.asStateFlow()
    private val _epoch = MutableStateFlow(0L)
    private val epoch = _epoch.asStateFlow()

    val tasks = reminderCoordinator.pendingSuggestionAlias
    val categories = reminderCoordinator.dataStore.value.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    val colors = reminderCoordinator.triggerEngine.state
    val syncState = reminderCoordinator.exactAlarmState

    private val _dayTasks = MutableStateFlow(GeekUiState())
    val dayTasks = _dayTasks.asStateFlow()

    // Current calendar day, derived from the clock
    private val today = _nowMillis
        .map { millis -> Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate() }
        .distinctUntilChanged()

    /**
     * The automatic status pass finishes before the day is read, so the list already shows its
     * changes. mapLatest cancels a pass still running for an earlier day.
     */
    val visibleTasks = combine(
        today.mapLatest { date ->
            loadTasksForDate(date)
            reminderCoordinator.repository.tasksForDate(date)
        },
        _nowMillis
    ) { tasks, _ -> tasks }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val selectedTab = MutableStateFlow(DayOption.TODAY)
    val selectedTaskId = MutableStateFlow(-1L)
    val editingTask = MutableStateFlow<app.reminder2.Category?>(null)
    val pendingTask = MutableStateFlow<app.reminder2.Priority?>(null)
    val pendingDate = MutableStateFlow<Long?>(null)

    /**
     * The to-do list state: the range (selectedTab), today, the settings, the group filter
     * (selectedTaskId, -1 for all), the category (editingTask), priority (pendingTask) and plan
     * (pendingDate) filters make the spec; CombinedFlowLambda case 1 joins the range's tasks with
     * the groups and plans.
     */
    val focusedTask: StateFlow<TodoUiState?> = combine(
        combine(
            combine(
                selectedTab,
                today,
                reminderCoordinator.dataStore.value,
                selectedTaskId,
                editingTask
            ) { range, date, settings, group, category -> TodoSpec(range, date, settings, group, category, null, null) },
            pendingTask
        ) { spec, priority -> spec.copy(priorityFilter = priority) },
        pendingDate
    ) { spec, plan -> spec.copy(planFilter = plan) }
        .flatMapLatest { spec -> flow<Any?> { CombinedFlowLambda(1, this@ScheduleViewModel, this, spec) } }
        .map { it as TodoUiState }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val refreshCount = MutableStateFlow(0)

    val dayTaskCount = combine(today, refreshCount) { date, _ -> date }
        .map { date -> reminderCoordinator.repository.tasksForDate(date).size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    val plans = combine(
        reminderCoordinator.planStore.observePlans(),
        reminderCoordinator.repository.observeTasks()
    ) { plans, tasks -> plans to tasks }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val rangeUnit = MutableStateFlow(SummaryRange.DAY)
    val rangeStart = MutableStateFlow(LocalDate.now())

    /**
     * The range is inclusive at both ends. A week starting on the 1st keeps the tasks due from the
     * 1st to the 7th.
     */
    val rangeTasks = combine(
        reminderCoordinator.repository.observeTasks(),
        rangeUnit,
        rangeStart
    ) { tasks, unit, start ->
        val end = when (unit) {
            SummaryRange.DAY -> start
            SummaryRange.WEEK -> start.plusWeeks(1).minusDays(1)
            SummaryRange.MONTH -> start.plusMonths(1).minusDays(1)
            SummaryRange.YEAR -> start.plusYears(1).minusDays(1)
        }
        tasks.filter { task ->
            val due = task.dueAt.toLocalDate()
            !due.isBefore(start) && !due.isAfter(end)
        }.sortedBy { it.dueAt }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val monthState = MutableStateFlow(YearMonth.now())
    val dateState = MutableStateFlow(LocalDate.now())

    /**
     * dateState's value is unused. A date change only re-runs the query.
     */
    val monthTasks = combine(
        monthState,
        dateState,
        reminderCoordinator.dataStore.value
    ) { month, _, settings -> month to settings }
        .mapLatest { (month, settings) ->
            val result = mutableMapOf<LocalDate, List<Task>>()
            // This makes one query per day, 28 to 31 per month, each filtered by the current task
            // filter.
            for (day in 1..month.lengthOfMonth()) {
                val date = month.atDay(day)
                result[date] = reminderCoordinator.repository.tasksForDate(date)
                    .filter { settings.taskFilter.matches(it) }
            }
            result
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Two independent minute ticks. The epoch counter and refreshCount each grow by one every 60 s
     * while the view model lives.
     */
    init {
        viewModelScope.launch {
            while (true) {
                kotlinx.coroutines.delay(60000L)
                _epoch.value = epoch.value + 1
            }
        }

        viewModelScope.launch {
            while (true) {
                kotlinx.coroutines.delay(60000L)
                refreshCount.value = refreshCount.value + 1
            }
        }
    }

    val traceEntries = TraceLog.traceEntriesFlow

    // Applies the configured automatic status to the matching open tasks of earlier days, once per day
    suspend fun loadTasksForDate(date: LocalDate) {
        // Runs at most once per epoch day. The marker is set below even when nothing changed, so
        // only refresh() or a new day runs it again.
        if (lastLoadedEpochDay == date.toEpochDay()) {
            return
        }
        val settings = reminderCoordinator.dataStore.value.first()
        val tasks = if (settings.overduePolicy == OverduePolicy.KEEP) emptyList() else reminderCoordinator.repository.overdueBefore(date)
        val matching = tasks.filter { settings.taskFilter.matches(it) }
        var changed = 0
        // A completed status goes through completeTask and counts only non-null results. Any other
        // status is written directly, and every matching task counts.
        if (settings.autoUpdate.status != TaskStatus.COMPLETED) {
            for (task in matching) {
                reminderCoordinator.repository.updateStatus(task.id, settings.autoUpdate.status)
                changed++
            }
        } else {
            for (task in matching) {
                if (reminderCoordinator.completeTask(task, false) != null) {
                    changed++
                }
            }
            if (changed > 0) {
                // The live update is refreshed only after completions, not after other status
                // writes.
                LiveUpdateService.refresh(getApplication<Application>())
            }
        }
        lastLoadedEpochDay = date.toEpochDay()
        // Rescheduling and the refreshCount bump happen only when at least one task changed.
        if (changed <= 0) {
            return
        }
        reminderCoordinator.rescheduleReminders()
        // Bumping refreshCount makes dayTaskCount query the day again.
        refreshCount.value = refreshCount.value + 1
    }

    /**
     * Selects today when the new month contains it, otherwise the 1st. Shifting from March by +1
     * while today is in April selects today's date in April.
     */
    fun shiftMonth(delta: Long) {
        val yearMonth = monthState.value.plusMonths(delta)
        monthState.value = yearMonth
        val currentDate = LocalDate.now()
        val candidate = if (YearMonth.from(currentDate) == yearMonth) {
            currentDate
        } else {
            yearMonth.atDay(1)
        }
        dateState.value = candidate
    }

    fun refresh() {
        viewModelScope.launch {
            // Clearing the marker forces the status pass to run again for today.
            lastLoadedEpochDay = null
            loadTasksForDate(LocalDate.now())
        }
    }

    fun syncReminders() {
        viewModelScope.launch {
            reminderCoordinator.rescheduleReminders()
        }
    }

    // The to-do list's check box: done with points through the coordinator, as toggle does.
    fun toggleTask(task: Task) {
        toggle(task)
    }

    /**
     * The month is written only when the date falls in another month.
     */
    fun selectDate(date: LocalDate) {
        dateState.value = date
        val YearMonth = YearMonth.from(date)
        if (YearMonth != monthState.value) {
            monthState.value = YearMonth
        }
    }

    fun deleteTask(task: Task) {
        viewModelScope.launch { SeriesActionJob(3, this@ScheduleViewModel, task.id).invoke() }
    }

    /**
     * The app container. Every caller reaches the repositories, stores and the coordinator's
     * operations through this one name.
     */
    @JvmField
    val repository: ReminderCoordinator = reminderCoordinator

    fun appContext(): Context = getApplication<Application>().applicationContext

    /**
     * The one user-message channel: every action reports its outcome here, and the home screen
     * shows the latest message in its status bubble until dismissStatus clears it.
     */
    val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    /**
     * Growth outcome of the last completion (evaluateCandidate's result), shown in the status
     * bubble in place of the plain message.
     */
    val growthState = MutableStateFlow<GrowthEvent?>(null)

    // The task last put off ("先放一放") and when.
    val pendingState = MutableStateFlow<DayData?>(null)

    // Id of the plan selected on the plans page; -1 when none.
    val selectedPlanId = MutableStateFlow(-1L)

    // Id of the task just added; the list marks it until the mark is cleared 1.8 s later.
    val justAddedState = MutableStateFlow<Long?>(null)

    // The battery / geek panel data, loaded by DataLoadCoroutine.
    val geekState: MutableStateFlow<GeekUiState>
        get() = _dayTasks

    val nowMillisState: MutableStateFlow<Long>
        get() = _nowMillis

    /**
     * Each emission asks for one geek-panel load; PeriodicRefreshJob kind 1 collects it and runs
     * doLoad per emission. The replay slot makes the first panel open load at once.
     */
    val loadTrigger = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)

    // The clock of the capsule page (every 10 s) and the geek-panel loads (one per loadTrigger
    // emission) run while the view model lives.
    init {
        viewModelScope.launch { PeriodicRefreshJob(0, this@ScheduleViewModel).run() }
        viewModelScope.launch { PeriodicRefreshJob(1, this@ScheduleViewModel).run() }
    }

    suspend fun doLoad() {
        DataLoadCoroutine(this).invoke(viewModelScope)
    }

    fun refreshGeek() {
        loadTrigger.tryEmit(Unit)
    }

    /**
     * The capsule page state of today: the day context (tasks, settings, partner, holiday and
     * lunar labels) joined with the clock into a CapsuleUiState.
     */
    @Suppress("UNCHECKED_CAST")
    val capsuleState: StateFlow<CapsuleUiState?> = today
        .flatMapLatest { date ->
            combine(
                dayContext(date),
                _nowMillis,
                DelayedStateUpdater(3, null) as suspend (DayContext, Long) -> CapsuleUiState
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    fun dayContext(date: LocalDate): Flow<DayContext> =
        flow<Any?> { CombinedFlowLambda(0, this@ScheduleViewModel, this, date) }
            .map { it as DayContext }

    /**
     * The calendar page state: the selected month with its tasks, the selected date and the
     * marked schedule days, recomputed whenever the month, the date or the settings change.
     */
    val scheduleState: StateFlow<ScheduleUiState?> = combine(
        monthState,
        dateState,
        reminderCoordinator.dataStore.value
    ) { month, date, settings -> Triple(month, date, settings) }
        .flatMapLatest { selection ->
            flow<Any?> { CombinedFlowLambda(2, this@ScheduleViewModel, this, selection) }
        }
        .map { it as ScheduleUiState }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** The plans page: each plan with its counts and streaks, and its tasks (StatsComputation id 0). */
    val planStats: StateFlow<TaskListData?> = plans
        .map { pair -> pair?.let { (plans, tasks) -> StatsComputation(0).invoke(plans, tasks) as TaskListData } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** The summary sheet: completed, skipped and open counts for the range around rangeStart. */
    val summaryState: StateFlow<SummaryStats?> = combine(
        reminderCoordinator.repository.observeTasks(),
        rangeUnit,
        rangeStart
    ) { tasks, unit, start -> Triple(tasks, unit, start) }
        .mapLatest { (tasks, unit, start) -> CalendarPageBuilder(1).invoke(tasks, unit, start) as SummaryStats }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    fun changeMonth(delta: Long) = shiftMonth(delta)

    fun goToday() {
        selectDate(LocalDate.now())
    }

    // Completes an open task through the coordinator (its points and the growth bubble), or
    // reopens a completed one: PrepareTaskCoroutine's toggle flow (kind 5).
    fun toggle(task: Task) {
        viewModelScope.launch { PrepareTaskCoroutine(this@ScheduleViewModel, task, null, 5).invoke(this) }
    }

    // Puts a removed or finished task back on the timeline.
    fun restore(task: Task) {
        viewModelScope.launch { PrepareTaskCoroutine(this@ScheduleViewModel, task).restoreFlow() }
    }

    // Bumping refreshCount makes the day queries run again.
    fun reloadTasks() {
        refreshCount.value = refreshCount.value + 1
    }

    suspend fun refreshPlans() {
        reloadTasks()
    }

    fun setSummaryRange(unit: SummaryRange) {
        rangeUnit.value = unit
    }

    // Moves the summary start by the given number of units of the current range.
    fun shiftSummary(steps: Int) {
        val start = rangeStart.value
        val count = steps.toLong()
        rangeStart.value = when (rangeUnit.value) {
            SummaryRange.DAY -> start.plusDays(count)
            SummaryRange.WEEK -> start.plusWeeks(count)
            SummaryRange.MONTH -> start.plusMonths(count)
            SummaryRange.YEAR -> start.plusYears(count)
        }
    }

    fun resetSummaryToToday() {
        rangeStart.value = LocalDate.now()
    }

    fun acceptUserNotice() {
        viewModelScope.launch {
            reminderCoordinator.settingsStore.dataStore.edit { it[booleanPreferencesKey("user_notice_accepted")] = true }
        }
    }

    fun completeOnboarding() {
        viewModelScope.launch {
            reminderCoordinator.settingsStore.dataStore.edit { it[booleanPreferencesKey("onboarding_done")] = true }
        }
    }

    fun renamePartner(name: String) {
        viewModelScope.launch { SaveNameCoroutine(this@ScheduleViewModel, name).savePreference() }
    }

    // Switches one face effect of the partner on or off.
    fun setPartnerAppearance(effect: FaceEffect, enabled: Boolean) {
        viewModelScope.launch { PlanArchiveJob(this@ScheduleViewModel, effect, enabled, 0).run() }
    }

    fun setPlanArchived(plan: Plan2, archived: Boolean) {
        viewModelScope.launch { PlanArchiveJob(this@ScheduleViewModel, plan, archived, 1).run() }
    }

    // Fills a day from its template: a rest day's (HolidayCalendar.isRestDay) or a weekday's.
    fun applyTemplate(date: LocalDate) {
        val template = if (HolidayCalendar.isRestDay(date)) ScheduleSpec.WEEKEND else ScheduleSpec.WEEKDAY
        viewModelScope.launch { reminderCoordinator.applyPlan(template, date) }
    }

    // Deletes every task of the series.
    fun deleteSeries(seriesId: Long) {
        viewModelScope.launch { SeriesActionJob(2, this@ScheduleViewModel, seriesId).invoke() }
    }

    fun refreshMonitor() {
        reminderCoordinator.batteryMonitor.refresh()
    }

    // Relearn (battery page): the learned capacity samples are dropped and learning starts anew
    // (PeriodicRefreshJob kind 4).
    fun resetBatteryLearning() {
        viewModelScope.launch { PeriodicRefreshJob(4, this@ScheduleViewModel).run() }
    }

    // Deletes the plan (its tasks stay, without a plan) and rebuilds the reminders.
    fun deletePlan(plan: Plan2) {
        viewModelScope.launch {
            reminderCoordinator.planStore.deletePlan(plan.id)
            reminderCoordinator.launchRefresh()
        }
    }

    // The rated capacity the user entered (mAh) replaces the learned one; the monitor reads it anew.
    fun setRatedCapacity(mah: Int) {
        viewModelScope.launch {
            reminderCoordinator.settingsStore.dataStore.edit { it[intPreferencesKey("rated_capacity_mah")] = mah }
            reminderCoordinator.batteryMonitor.refresh()
        }
    }

    fun refreshSessions() = refreshGeek()

    // A category name added from the task editor joins the custom categories (blank names are
    // dropped).
    fun addCustomCategory(name: String) {
        viewModelScope.launch { SaveNameCoroutine(this@ScheduleViewModel, name).addToSet() }
    }

    fun dismissSuggestion() {
        reminderCoordinator.clearSuggestion()
    }

    // The home page's accept on the pending trigger suggestion: PrepareTaskCoroutine.prepare puts
    // the suggestion's task into preparation and clears the suggestion; a suggestion whose task is
    // gone is only cleared, as prepare does.
    fun acceptSuggestion() {
        val suggestion = reminderCoordinator.pendingSuggestion.value ?: return
        viewModelScope.launch {
            val task = suggestion.taskId?.let { reminderCoordinator.repository.getTaskById(it) }
            if (task != null) PrepareTaskCoroutine(this@ScheduleViewModel, task).prepare() else reminderCoordinator.clearSuggestion()
        }
    }

    // Moves the task to another day.
    suspend fun rescheduleTask(task: Task, date: LocalDate) {
        reminderCoordinator.moveTaskToDate(task, date)
    }

    // Renames a task group (the group list's rename dialog, MultiActionLambda 10).
    fun renameGroup(groupId: Long, name: String?) {
        viewModelScope.launch {
            val group = reminderCoordinator.repository.getStepsList().firstOrNull { it.id == groupId }
            if (group != null && !name.isNullOrBlank()) reminderCoordinator.repository.nextStepPosition(group.copy(name = name))
        }
    }

    // Moves a task group one place in the order: direction 1 up, 0 down.
    fun moveGroup(group: TaskGroup, direction: Int) {
        viewModelScope.launch {
            val groups = reminderCoordinator.repository.getStepsList().toMutableList()
            val from = groups.indexOfFirst { it.id == group.id }
            val to = if (direction == 1) from - 1 else from + 1
            if (from < 0 || to !in groups.indices) return@launch
            groups.add(to, groups.removeAt(from))
            groups.forEachIndexed { position, it -> reminderCoordinator.repository.moveStep(it.id, position) }
        }
    }

    // The day count of the to-do list's custom range (1 to 30).
    fun setTodoCustomDays(days: Int) {
        viewModelScope.launch {
            reminderCoordinator.settingsStore.dataStore.edit { it[app.battery.session.SettingKeys.todoRangeDays] = days.coerceIn(1, 30) }
        }
    }

    fun setHideFinishedAfterDay(enabled: Boolean) {
        writeFlag("hide_finished_after_day", enabled)
    }

    fun setDualReminder(enabled: Boolean) {
        writeFlag("dual_reminder_enabled", enabled)
    }

    // Writes one on/off setting under its preference name (SettingKeys).
    private fun writeFlag(name: String, value: Boolean) {
        viewModelScope.launch {
            reminderCoordinator.settingsStore.dataStore.edit { it[booleanPreferencesKey(name)] = value }
        }
    }
}

/** The overdue policy, the status pass's "automatic status". */
val app.reminder2.AppSettings.autoUpdate: OverduePolicy
    get() = overduePolicy

/** The status the policy gives an overdue task (KEEP gives none: its pass has no tasks). */
val OverduePolicy.status: TaskStatus
    get() = if (this == OverduePolicy.MARK_SKIPPED) TaskStatus.SKIPPED else TaskStatus.COMPLETED
