/*
 * Routes system signals, alarms and user actions into task, reminder, focus-session and overlay
 * updates from one object built once from the application. A signal goes through handleSignal,
 * which matches it against the enabled rules and queues the resulting suggestions; a single drain
 * coroutine passes them to dispatchCandidates, which applies quiet hours and the per-rule gate and
 * posts at most one notification per batch. Task actions (save, start, skip, complete, restore,
 * move, delete) change the status in the repository, then cancel or rebuild alarms and refresh the
 * live notifier and LiveUpdateService. Shared state is pendingSuggestion, pendingQueue with
 * outputJob (guarded by the queue's monitor) and the focus session in focusStore. bootstrap and
 * resyncAll rebuild alarms, calendar watching and the keep-alive service from current settings.
 */
package app.reminder

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import backup.BackupRepository
import app.monitor.EventMonitor
import com.milevo.app.CapsuleApp
import com.milevo.app.data.db.CapsuleDatabase
import com.milevo.app.scheduler.AlarmScheduler
import com.milevo.app.service.FloatingKeepAliveService
import com.milevo.app.service.LiveUpdateService
import com.milevo.app.service.MetricOverlayController
import com.milevo.app.service.OverlayDotController
import engine.CandidateEngine
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mapping.triggerTypeFor
import model.AlarmPhase
import model.Module
import model.PlanEntry
import model.Repeat
import model.RuleOrigin
import model.Settings
import model.StartMode
import app.reminder2.Task
import app.reminder2.TaskDraft
import app.reminder2.TaskStatus
import model.TriggerType
import monitor.ForegroundAppTracker
import monitor.UsageMonitor
import notification.LiveNotifier
import notification.NotificationFactory
import notification.NotificationPoster
import app.notification.TaskDao
import app.task.repository.TaskRepository
import signal.GateResult
import signal.SignalKind
import signal.Suggestion
import calendar.SystemSignal
import calendar.TraceLog
import store.FocusSessionStore
import app.task.repository.PlanRepository
import store.PointsRepository
import store.SettingsRepository
import app.battery.BatteryMonitor
import app.battery.session.BatterySessionRepository
import tracking.FocusSession
import app.snapshot.WidgetUpdater

/**
 * Coordinates tasks, alarms, trigger suggestions, live-update notifications,
 * focus sessions and the floating overlays.
 */
class ReminderCoordinator(app: CapsuleApp) {

    var liveJob: Job? = null
    /**
     * The coroutine draining pendingQueue; non-null only while a drain runs, and read, assigned
     * and cleared only while holding pendingQueue's lock.
     */
    var outputJob: Job? = null
    /** Runs ChargingCoroutine while the device charges (ProfileUpdateCollector). */
    var chargingJob: Job? = null
    val appContext: Context = app.applicationContext
    /**
     * SupervisorJob on the Default dispatcher, so a failure in one launched job does not cancel
     * the other jobs in this scope.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val repository: TaskRepository
    val planStore: PlanRepository
    val settingsStore: SettingsRepository
    val pointsStore: PointsRepository
    val batteryRepository: BatterySessionRepository
    @JvmField
    val batteryMonitor: BatteryMonitor
    val usageMonitor: UsageMonitor
    val alarmScheduler: AlarmScheduler
    val liveNotifier: LiveNotifier
    val calendarWatcher: EventMonitor
    val dotOverlay: OverlayDotController
    val metricOverlay: MetricOverlayController
    val focusStore: FocusSessionStore
    val focusNotifier: NotificationPoster
    val backupRepository: BackupRepository
    val candidateEngine: CandidateEngine
    /**
     * The suggestion last chosen by dispatchCandidates; set back to null when its linked task is
     * started now, moved or dismissed, or by clearSuggestion.
     */
    val pendingSuggestion: MutableStateFlow<Suggestion?>
    /**
     * Assigned the same flow instance in init, so both names read and write one value.
     */
    val pendingSuggestionAlias: MutableStateFlow<Suggestion?>
    /**
     * Starts true and is overwritten by canScheduleExact in bootstrap, resyncAll and
     * refreshExactAlarmState, and by the result of scheduleTask in saveTask.
     */
    val exactAlarmState: MutableStateFlow<Boolean>
    /**
     * Buffer between handleSignal and the drain coroutine; its own monitor also guards outputJob.
     */
    val pendingQueue: ArrayList<PendingCandidate>

    init {
        // One database instance supplies every DAO, so the task, plan and battery repositories
        // share it; batteryDao feeds three consumers.
        val database = CapsuleDatabase.getInstance(appContext)
        repository = TaskRepository(database.taskDao(), database.templateDao(), database.groupDao(), database.planDao())
        planStore = PlanRepository(database.planDao(), database.taskDao())
        settingsStore = SettingsRepository(appContext)
        pointsStore = PointsRepository(appContext)
        batteryRepository = BatterySessionRepository(database.batteryDao())
        usageMonitor = UsageMonitor(appContext, database.batteryDao())
        // usageMonitor and batteryRepository must exist before this line; the monitor also gets
        // this coordinator's scope for its work.
        batteryMonitor = BatteryMonitor(appContext, batteryRepository, usageMonitor, settingsStore, scope)
        alarmScheduler = AlarmScheduler(appContext)
        // The live notifier reads the latest charge stats from the battery monitor.
        liveNotifier = LiveNotifier(appContext, repository, settingsStore) { batteryMonitor.readings.value }
        calendarWatcher = EventMonitor(appContext, scope)
        dotOverlay = OverlayDotController(appContext)
        // The overlay's stop and start actions call endFocusSession and startSessionIfIdle, so
        // overlay, widget and notification all share the one session in focusStore.
        metricOverlay = MetricOverlayController(
            appContext,
            { endFocusSession() },
            { title: String -> startSessionIfIdle(title) }
        )
        focusStore = FocusSessionStore()
        focusNotifier = NotificationPoster(appContext, 1)
        backupRepository = BackupRepository(
            appContext,
            repository,
            planStore,
            pointsStore,
            settingsStore,
            database.batteryDao(),
            batteryRepository,
            usageMonitor,
            BootstrapCoroutine(this, 0)
        )
        candidateEngine = CandidateEngine()
        pendingSuggestion = MutableStateFlow(null)
        pendingSuggestionAlias = pendingSuggestion
        exactAlarmState = MutableStateFlow(true)
        pendingQueue = ArrayList()
    }

    /**
     * Turns one system signal into zero or more queued suggestions, or a trace entry explaining
     * why none matched. Returns at once, with no trace, when no rule is enabled at all.
     */
    suspend fun handleSignal(signal: SystemSignal) {
        val settings = settingsStore.settings.first()
        if (settings.rules.none { it.enabled }) return
        val now = System.currentTimeMillis()
        val today = LocalDate.now()
        // Only tasks of today and tomorrow can be attached to a suggestion.
        val tasks = repository.allTasks().filter { it.date == today || it.date == today.plusDays(1L) }
        val engine = candidateEngine
        val rules = settings.rules
        // Only a value of exactly true from the watcher's flow counts as media playing; null or
        // false does not.
        val mediaPlaying = calendarWatcher.flow.value == true
        val mediaSilence = settings.mediaSilence
        val allowAllRules = settings.moduleConfig.allowsAllRules()
        var candidates: List<Suggestion> = emptyList()
        val kind = signal.kind
        val type = triggerTypeFor(kind)
        // SCREEN_OFF and signals with no trigger type never yield candidates. With media silence
        // on and media playing, only CALENDAR_SOON rules are evaluated.
        if (type != null && kind != SignalKind.SCREEN_OFF &&
            (!mediaSilence || !mediaPlaying || type == TriggerType.CALENDAR_SOON)
        ) {
            val time = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())
            // Minutes since local midnight, e.g. 14:35 gives 14*60+35 = 875, the value the engine
            // compares with each rule's window.
            val minuteOfDay = time.hour * 60 + time.minute
            val dayOfWeek = time.dayOfWeek
            // Filters run in order per rule (type, origin, weekday, time window, signal match)
            // before building a suggestion; distinctBy keeps the first suggestion per rule id.
            candidates = rules.asSequence()
                .filter { it.type == type }
                .filter { allowAllRules || it.origin == RuleOrigin.CUSTOM }
                .filter { it.isActiveOn(dayOfWeek) }
                .filter { engine.isWithinWindow(it, minuteOfDay) }
                .filter { engine.matchesSignal(it, signal) }
                .mapNotNull { engine.buildSuggestion(it, signal, tasks, now) }
                .distinctBy { it.ruleId }
                .toList()
        }
        // Traces a miss only when the signal maps to a type, some rules exist and at least one
        // enabled rule has that type; otherwise returns silently. The message picked reflects
        // media silence, a Wi-Fi signal (with its SSID, or a fixed text when the SSID is blank) or
        // a generic mismatch.
        if (candidates.isEmpty()) {
            val missedType = triggerTypeFor(signal.kind)
            if (missedType != null) {
                if (settings.rules.isNotEmpty()) {
                    if (settings.rules.none { it.enabled && it.type == missedType }) return
                    val message = if (settings.mediaSilence && calendarWatcher.flow.value == true &&
                        missedType != TriggerType.CALENDAR_SOON
                    ) {
                        "\u89e6\u53d1\u5df2\u5230\u8fbe\uff0c\u4f46\u6b63\u5728\u64ad\u653e\u5a92\u4f53\uff0c\u6309\u201c\u5a92\u4f53\u9759\u9ed8\u201d\u8df3\u8fc7"
                    } else if (signal.kind == SignalKind.WIFI_CONNECTED) {
                        val ssid = signal.detail
                        "\u6536\u5230 WiFi \u8fde\u63a5\uff08" +
                            (if (ssid.isBlank()) "\u540d\u79f0\u4e0d\u53ef\u8bfb" else ssid) +
                            "\uff09\uff0c\u4f46\u89c4\u5219\u6761\u4ef6\u672a\u5339\u914d"
                    } else {
                        "\u89e6\u53d1\u5df2\u5230\u8fbe\uff0c\u4f46\u89c4\u5219\u6761\u4ef6\u672a\u5339\u914d\uff08\u661f\u671f/\u65f6\u6bb5/\u5bf9\u8c61/\u63d0\u524d\u91cf\uff09"
                    }
                    TraceLog.record(missedType.label, message, false)
                }
            }
            return
        }
        TraceLog.record(
            candidates.first().type.label,
            "\u6536\u5230\u89e6\u53d1\uff0c\u751f\u6210 " + candidates.size + " \u6761\u5019\u9009",
            true
        )
        // New candidates are appended under the lock; if a drain is active it will pick them up,
        // so no second drain starts. The launched drain takes the same lock first, so it waits
        // until this block ends and cannot clear outputJob before it is assigned.
        synchronized(pendingQueue) {
            for (candidate in candidates) {
                pendingQueue.add(PendingCandidate(candidate, signal))
            }
            val job = outputJob
            if (job != null && job.isActive) return
            outputJob = scope.launch {
                while (true) {
                    // Each turn snapshots and empties the queue atomically; when empty it clears
                    // outputJob in the same critical section, so a later signal always sees either
                    // an active drain or null and launches a fresh one.
                    val batch = synchronized(pendingQueue) {
                        if (pendingQueue.isEmpty()) {
                            outputJob = null
                            null
                        } else {
                            ArrayList(pendingQueue).also { pendingQueue.clear() }
                        }
                    } ?: break
                    // Batches are dispatched one after another, never concurrently, and each
                    // yields at most one notification.
                    dispatchCandidates(batch)
                }
            }
        }
    }

    /**
     * Rebuilds startup state in order: exact-alarm capability, pruning, 30 days of occurrences for
     * included tasks, then alarms, so new occurrences get alarms. The keep-alive service, calendar
     * lead, calendar watch and live service follow.
     */
    suspend fun bootstrap() {
        exactAlarmState.value = alarmScheduler.canScheduleExact()
        val settings = settingsStore.settings.first()
        repository.pruneExpired()
        repository.ensureOccurrences(30L) { settings.moduleConfig.includes(it) }
        rescheduleAlarms()
        syncForegroundMonitor(settingsStore.settings.first())
        updateCalendarLead()
        scheduleCalendarWatch()
        LiveUpdateService.refresh(appContext)
    }

    /**
     * Chooses at most one candidate of a batch and posts its reminder. During quiet hours the
     * whole batch is dropped with one trace entry naming the first candidate.
     */
    suspend fun dispatchCandidates(candidates: List<PendingCandidate>) {
        val settings = settingsStore.settings.first()
        val now = System.currentTimeMillis()
        if (settings.quietHoursEnabled) {
            val time = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalTime()
            val current = (time.hour * 60 + time.minute).coerceIn(0, 1439)
            val start = settings.quietStart.coerceIn(0, 1439)
            val end = settings.quietEnd.coerceIn(0, 1439)
            // The quiet window may wrap around midnight.
            if (start != end && (if (start < end) start <= current && current < end else current >= start || current < end)) {
                // The trace uses the label of the first candidate's rule if that rule still
                // exists, else the suggestion's own label; either way the method returns.
                val first = candidates.firstOrNull()
                if (first != null) {
                    val ruleLabel = settings.rules.firstOrNull { it.id == first.suggestion.ruleId }?.label()
                    if (ruleLabel != null) {
                        TraceLog.record(
                            ruleLabel,
                            "\u514d\u6253\u6270\u65f6\u6bb5\uff0c\u5df2\u8df3\u8fc7\uff08\u4e0d\u6d88\u8017\u6b21\u6570\uff09",
                            false
                        )
                        return
                    }
                }
                val fallbackLabel = candidates.firstOrNull()?.suggestion?.label
                TraceLog.record(
                    fallbackLabel ?: "",
                    "\u514d\u6253\u6270\u65f6\u6bb5\uff0c\u5df2\u8df3\u8fc7\uff08\u4e0d\u6d88\u8017\u6b21\u6570\uff09",
                    false
                )
                return
            }
        }
        var traceLabel = ""
        var chosen: PendingCandidate? = null
        // Walks candidates in queue order: deleted rules are traced and skipped, a blank rule
        // label falls back to the suggestion label, and the first candidate the gate allows wins.
        for (candidate in candidates) {
            val rule = settings.rules.firstOrNull { it.id == candidate.suggestion.ruleId }
            if (rule == null) {
                TraceLog.record(candidate.suggestion.label, "\u89c4\u5219\u5df2\u88ab\u5220\u9664\uff0c\u8df3\u8fc7", false)
                continue
            }
            var name = rule.label()
            if (name.isBlank()) {
                name = candidate.suggestion.label
            }
            val suggestion = candidate.suggestion
            val signal = candidate.signal
            val eventId = signal.calendarEventId
            var packageName: String? = signal.detail
            if (suggestion.type != TriggerType.APP_LAUNCH || signal.detail.isBlank()) {
                packageName = null
            }
            val taskId = suggestion.taskId
            // Key used by the gate to throttle repeated reminders for the same source.
            val dedupeKey = if (eventId > 0L) {
                "calendar:$eventId"
            } else if (packageName != null) {
                var normalized = packageName.trim().lowercase()
                if (normalized.isEmpty()) {
                    normalized = "*"
                }
                "app:$normalized"
            } else {
                if (taskId != null) "task:$taskId" else null
            }
            // Any result other than ALLOWED is traced with the gate's message and the next
            // candidate is tried.
            val gate = settingsStore.checkGate(rule, dedupeKey, now, settings.cooldownMinutes)
            if (gate == GateResult.ALLOWED) {
                TraceLog.record(name, "\u5df2\u901a\u8fc7\u95f8\u95e8\uff0c\u51c6\u5907\u53d1\u51fa", true)
                traceLabel = name
                chosen = candidate
                break
            }
            TraceLog.record(name, gate.message, false)
        }
        // With no allowed candidate nothing is posted and pendingSuggestion keeps its previous
        // value.
        if (chosen == null) return
        pendingSuggestion.value = chosen.suggestion
        val linkedTaskId = chosen.suggestion.taskId
        val task = if (linkedTaskId == null) null else repository.findTask(linkedTaskId)
        // POST_NOTIFICATIONS is a runtime permission only from API 33; 0 is PERMISSION_GRANTED.
        // The value only feeds the final trace entry.
        val notificationsAllowed = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") == 0
        val notifier = liveNotifier
        val suggestion = chosen.suggestion
        // May be null when the suggestion has no linked task.
        notifier.activeTaskId = suggestion.taskId
        val poster = notifier.completionChannel
        val content = NotificationFactory.buildContent(suggestion, task, now)
        // One 100-unit segment; the content's progress is clamped to 0..100 so it always fits the
        // segment.
        val progressStyle = NotificationCompat.ProgressStyle()
        progressStyle.setStyledByProgress(false)
        progressStyle.addProgressSegment(NotificationCompat.ProgressStyle.Segment(100).setColor(-9459492))
        progressStyle.setProgress(content.progress.coerceIn(0, 100))
        val liveContext = poster.appContext
        val builder = NotificationCompat.Builder(liveContext, "reminder_live")
        builder.setSmallIcon(suggestion.icon)
        builder.setContentTitle(content.title)
        builder.setContentText(suggestion.body)
        builder.setStyle(progressStyle)
        // The chip text is the first 7 characters of the title, or the whole title when shorter.
        builder.setShortCriticalText(content.title.take(7))
        builder.setSubText(if (content.subText.isBlank()) null else content.subText)
        builder.setOngoing(true)
        builder.setAutoCancel(false)
        builder.setOnlyAlertOnce(true)
        builder.setCategory(NotificationCompat.CATEGORY_PROGRESS)
        builder.setColor(-9459492)
        // Asks the system to show this ongoing notification as a promoted live update; whether it
        // can be promoted is checked below.
        builder.setRequestPromotedOngoing(true)
        builder.setContentIntent(NotificationFactory.mainActivityIntent(liveContext))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setTimeoutAfter(content.timeoutAfter)
        val endAt = content.endAt
        // When the reminder window ends in the future, the notification counts down to endAt;
        // otherwise no timer is shown.
        if (endAt > now) {
            // Count down to the end of the reminder window.
            builder.setUsesChronometer(true)
            builder.setWhen(endAt)
            builder.setChronometerCountDown(true)
        } else {
            builder.setUsesChronometer(false)
        }
        // The accept action carries the task's id, title, start and duration and is added only
        // when the linked task was found.
        if (task != null) {
            builder.addAction(
                0,
                "\u5f00\u59cb\u51c6\u5907",
                NotificationFactory.reminderAcceptIntent(poster.appContext, task.id, task.title, task.startMillis, task.durationMinutes)
            )
        }
        builder.addAction(0, "\u77e5\u9053\u4e86", NotificationFactory.reminderDismissIntent(liveContext))
        val notification: Notification = builder.build()
        // Eligible notifications are posted on the "reminder_live" channel; otherwise a
        // high-priority, auto-cancelling BigText notification on "task_fallback" with the same
        // actions is posted.
        if (TaskDao.checkNotification(notifier.completionChannel.appContext, notification, "reminder_live").eligible) {
            val livePoster = notifier.completionChannel
            if (TaskDao.checkNotification(livePoster.appContext, notification, "reminder_live").eligible) {
                livePoster.postNotification(notification)
            }
        } else {
            // The system cannot promote the live notification; post a regular one instead.
            val fallbackPoster = notifier.completionChannel
            val fallbackContent = NotificationFactory.buildContent(suggestion, task, now)
            val fallbackContext = fallbackPoster.appContext
            val fallback = NotificationCompat.Builder(fallbackContext, "task_fallback")
            fallback.setSmallIcon(suggestion.icon)
            fallback.setContentTitle(fallbackContent.title)
            fallback.setContentText(suggestion.body)
            fallback.setStyle(NotificationCompat.BigTextStyle().bigText(fallbackContent.bigText))
            fallback.setPriority(NotificationCompat.PRIORITY_HIGH)
            fallback.setAutoCancel(true)
            fallback.setOnlyAlertOnce(true)
            fallback.setContentIntent(NotificationFactory.mainActivityIntent(fallbackContext))
            fallback.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            if (task != null) {
                fallback.addAction(
                    0,
                    "\u5f00\u59cb\u51c6\u5907",
                    NotificationFactory.reminderAcceptIntent(fallbackPoster.appContext, task.id, task.title, task.startMillis, task.durationMinutes)
                )
            }
            fallback.addAction(0, "\u77e5\u9053\u4e86", NotificationFactory.reminderDismissIntent(fallbackContext))
            val fallbackNotification: Notification = fallback.build()
            fallbackPoster.postNotification(fallbackNotification)
        }
        // Recorded after posting in both branches; the success flag reports only whether the
        // notification permission is granted.
        TraceLog.record(
            traceLabel,
            if (notificationsAllowed) "\u901a\u77e5\u5df2\u53d1\u51fa"
            else "\u672a\u53d1\u51fa\uff1a\u7cfb\u7edf\u901a\u77e5\u6743\u9650\u88ab\u5173\u95ed",
            notificationsAllowed
        )
    }

    /**
     * Starts or stops the shared ForegroundAppTracker polling. Starting is skipped while it
     * already runs; a start resets the sample counters and posts the first poll on the tracker's
     * handler.
     */
    fun applyForegroundTracking(settings: Settings) {
        if (settings.moduleConfig.trackForegroundApps) {
            if (ForegroundAppTracker.running) {
                return
            }
            ForegroundAppTracker.running = true
            ForegroundAppTracker.activityManager =
                appContext.applicationContext.getSystemService(ActivityManager::class.java)
            ForegroundAppTracker.sampleCount = 0
            ForegroundAppTracker.lastSampleAt = 0L
            ForegroundAppTracker.lastSwitchAt = 0L
            ForegroundAppTracker.handler.post { ForegroundAppTracker.poll() }
            return
        }
        // Stopping removes the pending poll and forgets recent, current and previous packages, so
        // a later start begins with no history.
        ForegroundAppTracker.running = false
        ForegroundAppTracker.handler.removeCallbacks(ForegroundAppTracker.pollRunnable)
        ForegroundAppTracker.recentPackages.clear()
        ForegroundAppTracker.currentPackage = null
        ForegroundAppTracker.previousPackage = null
    }

    /**
     * Saves a draft and keeps alarms consistent: tasks the save replaced lose their alarms and
     * notifier state before the saved task is scheduled. Returns the saved task's id.
     */
    suspend fun saveTask(draft: TaskDraft): Long {
        val result = repository.saveTask(draft)
        val taskId = result.taskId
        for (replacedId in result.replacedTaskIds) {
            alarmScheduler.cancelTask(replacedId)
            liveNotifier.update(replacedId)
        }
        val task = repository.findTask(taskId)
        if (task != null) {
            exactAlarmState.value = alarmScheduler.scheduleTask(task)
        }
        // Repeating drafts create or change series occurrences, so every included task's alarms
        // are rebuilt rather than only this one.
        if (draft.repeat != Repeat.ONCE) {
            rescheduleAlarms()
        }
        // An id of 0 marks a new draft. Only then is a background resync launched, with the
        // automatic backup.
        if (draft.id == 0L) {
            launchRefresh()
            scope.launch(block = RefreshCoroutine(this, null, 0))
        }
        return taskId
    }

    /**
     * Marks the task SKIPPED, drops its alarm and refreshes notification state.
     */
    suspend fun skipTask(task: Task) {
        repository.updateStatus(task.id, TaskStatus.SKIPPED)
        alarmScheduler.cancelTask(task.id)
        liveNotifier.update(task.id)
        LiveUpdateService.refresh(appContext)
    }

    /**
     * PREPARE mode moves to PREPARE_WINDOW, any other mode to IN_PROGRESS; alarms are left
     * unchanged.
     */
    suspend fun startTask(task: Task, mode: StartMode) {
        val status = if (mode == StartMode.PREPARE) TaskStatus.PREPARE_WINDOW else TaskStatus.IN_PROGRESS
        repository.updateStatus(task.id, status)
        liveNotifier.update(task.id)
        LiveUpdateService.refresh(appContext)
    }

    /**
     * Moves the task's start to today at the current minute, seconds dropped; e.g. 09:41:37 gives
     * minute 581. Its alarm, stored state and any pending suggestion for it are cleared first,
     * then all alarms are rebuilt for the new start.
     */
    suspend fun startTaskNow(task: Task) {
        val now = LocalTime.now().withSecond(0).withNano(0)
        val taskId = task.id
        alarmScheduler.cancelTask(taskId)
        liveNotifier.update(taskId)
        settingsStore.clearTaskState(taskId)
        val current = pendingSuggestion.value
        if (current != null) {
            val currentTaskId = current.taskId
            if (currentTaskId != null && currentTaskId == task.id) {
                pendingSuggestion.value = null
            }
        }
        val date = LocalDate.now()
        val minuteOfDay = now.hour * 60 + now.minute
        repository.taskDao.rescheduleStart(task.id, date.toEpochDay(), minuteOfDay)
        rescheduleAlarms()
        LiveUpdateService.refresh(appContext)
    }

    /**
     * Completes included tasks whose end falls between the start of today and now, earliest end
     * first, so points, which shrink as the day's count grows, are awarded in order of ending.
     * completeTask ignores tasks already completed or not eligible.
     */
    suspend fun completeEndedTasks(refresh: Boolean) {
        val now = System.currentTimeMillis()
        val startOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val moduleConfig = settingsStore.settings.first().moduleConfig
        val included = repository.allTasks().filter { moduleConfig.includes(it) }
        val ended = included.filter {
            val end = it.endMillis
            startOfDay <= end && end <= now
        }
        for (task in ended.sortedWith(compareBy { it.endMillis })) {
            completeTask(task, false)
        }
        if (refresh) {
            LiveUpdateService.refresh(appContext)
        }
    }

    /**
     * Keeps the keep-alive service running while any of keep-alive, an active non-calendar rule,
     * the dot overlay or foreground or metric monitoring is on; otherwise stops it and hides the
     * metric overlay.
     */
    fun syncForegroundMonitor(settings: Settings) {
        val moduleConfig = settings.moduleConfig
        val hasActiveRules = settings.rules.any {
            it.enabled && it.type != TriggerType.CALENDAR_SOON &&
                (moduleConfig.allowsAllRules() || it.origin == RuleOrigin.CUSTOM)
        }
        val overlayActive = moduleConfig.modules.contains(Module.OVERLAY) && settings.dotOverlayEnabled
        val monitorActive = moduleConfig.trackForegroundApps ||
            settings.metricOverlayEnabled && settings.metricOverlayPermitted
        if (!settings.keepAlive && !hasActiveRules && !overlayActive && !monitorActive) {
            FloatingKeepAliveService.stop(appContext)
            metricOverlay.hide()
            return
        }
        FloatingKeepAliveService.start(appContext)
    }

    /**
     * Only a COMPLETED task can be undone; it becomes SKIPPED, its awarded points are revoked for
     * today, and the points are returned (null when not completed or not found).
     */
    suspend fun undoCompletion(task: Task): Int? {
        val current = repository.findTask(task.id)
        if (current == null || current.status != TaskStatus.COMPLETED) {
            return null
        }
        val points = repository.pointsFor(current.id)
        repository.updateStatus(current.id, TaskStatus.SKIPPED, points)
        if (points > 0) {
            pointsStore.revoke(points, LocalDate.now())
        }
        alarmScheduler.cancelTask(current.id)
        LiveUpdateService.refresh(appContext)
        return points
    }

    /**
     * Persists the dismissed task id, marks it as already prompted if it is the one shown, and
     * clears a pending suggestion linked to it before refreshing the notifier.
     */
    suspend fun dismissReminder(taskId: Long) {
        settingsStore.dataStore.edit { preferences ->
            preferences[SettingsRepository.DISMISSED_TASK_ID] = taskId
        }
        val notifier = liveNotifier
        if (notifier.shownTaskId == taskId) {
            notifier.lastPromptedId = taskId
        }
        val current = pendingSuggestion.value
        if (current != null) {
            val currentTaskId = current.taskId
            if (currentTaskId != null && currentTaskId == taskId) {
                pendingSuggestion.value = null
            }
        }
        liveNotifier.update(taskId)
        liveNotifier.refresh()
    }

    /**
     * Returns the number of tasks the plan created; the background resync runs only when that
     * number is above zero.
     */
    suspend fun applyPlan(plan: PlanEntry, date: LocalDate): Int {
        val created = repository.applyPlan(plan, date)
        rescheduleAlarms()
        LiveUpdateService.refresh(appContext)
        if (created > 0) {
            launchRefresh()
        }
        return created
    }

    /**
     * The 00:05 wake: rolls over to the new day. Occurrences are generated and alarms rebuilt
     * (which re-arms the next wake), the open tasks of PERIOD plans that ended are closed, and the
     * widgets refresh.
     */
    suspend fun handleDailyWake() {
        bootstrap()
        scheduleForDate(LocalDate.now())
        WidgetUpdater.requestUpdate(appContext, 0L)
    }

    /** Applies changed settings: foreground-app tracking and the keep-alive service. */
    fun applySettings(settings: Settings) {
        // Tracking is applied before the keep-alive check, which reads the same settings.
        applyForegroundTracking(settings)
        syncForegroundMonitor(settings)
    }

    /** The settings store under the name the activity's start task reads (`store.events`). */
    val store: SettingsRepository
        get() = settingsStore

    /** The settings store under the name the screens' view model reads (`dataStore.value`). */
    val dataStore: SettingsRepository
        get() = settingsStore

    /** The plan store under the name the screens' plan list reads its DAO through (`database.planDao`). */
    val database: PlanRepository
        get() = planStore

    /** The battery monitor under the name the screens read its charge state by (`state`, `refresh()`). */
    val triggerEngine: BatteryMonitor
        get() = batteryMonitor

    /** The day view's name for [scheduleForDate]: occurrences, and plans ended before the viewed date closed. */
    suspend fun scheduleFromPlans(date: LocalDate): Int = scheduleForDate(date)

    /** Rebuilds the reminders after task changes: the body RescheduleCoroutine holds. */
    suspend fun rescheduleReminders() = RescheduleCoroutine(this).run()

    /** The screens' refresh (on resume, after a series is removed): the full rebuild, [refreshAll]. */
    fun refresh() = refreshAll()

    /**
     * Fire-and-forget resyncAll in this coordinator's scope; callers do not wait for it.
     */
    fun launchRefresh() {
        scope.launch { resyncAll() }
    }

    /**
     * Clears the session atomically under the store's lock and returns the previous one;
     * notification and widget side effects run outside the lock and only if a session existed.
     */
    fun endFocusSession() {
        val store = focusStore
        val session = synchronized(store) {
            val current = store.session.value
            if (current != null) {
                store.session.value = null
            }
            current
        }
        if (session != null) {
            // runCatching keeps a failing cancel from skipping the widget and live-update refresh.
            runCatching { focusNotifier.notificationManager.cancel(1006) }
            WidgetUpdater.requestUpdate(appContext, 0L)
            LiveUpdateService.refresh(appContext)
        }
    }

    /**
     * Awards points and marks a task COMPLETED when it exists, is not already completed, and is
     * pending or SKIPPED; returns null otherwise. Points already stored for the task are reused
     * instead of recomputed.
     */
    suspend fun completeTask(task: Task, refresh: Boolean): CompletionResult? {
        val current = repository.findTask(task.id)
        if (current == null || current.status == TaskStatus.COMPLETED ||
            !current.isPending && current.status != TaskStatus.SKIPPED
        ) {
            return null
        }
        val settings = settingsStore.settings.first()
        val progress = pointsStore.progress.first()
        val existing = repository.pointsFor(current.id)
        val points = if (existing <= 0) {
            // Completions beyond the daily target earn fewer points, down to 1.
            val completed = progress.completedCount
            // Example with target 4 (clamped to 3..5): 3 done gives 10, 4 done gives 10-(4-4+1)*2
            // = 8, 5 gives 6, 8 gives 0 and so the floor of 1.
            val target = settings.dailyTarget.coerceIn(3, 5)
            var value = 10
            if (completed >= target) {
                value = 10 - (completed - target + 1) * 2
                if (value < 1) {
                    value = 1
                }
            }
            value
        } else {
            existing
        }
        val updated = pointsStore.award(points, LocalDate.now())
        repository.updateStatus(current.id, TaskStatus.COMPLETED, points)
        alarmScheduler.cancelTask(current.id)
        liveNotifier.update(current.id)
        if (refresh) {
            LiveUpdateService.refresh(appContext)
        }
        // Completions still needed today after this award, never below 0.
        val remaining = settings.dailyTarget.coerceIn(3, 5) - updated.completedCount
        return CompletionResult(current.title, points, updated, if (remaining >= 0) remaining else 0)
    }

    /**
     * Starts a focus session named by the trimmed title only when it is non-blank and none is
     * running; the check and set happen under one lock, so two callers cannot both start one.
     */
    fun startSessionIfIdle(title: String): Boolean {
        val store = focusStore
        val now = System.currentTimeMillis()
        var started = false
        synchronized(store) {
            val trimmed = title.trim()
            started = false
            if (trimmed.isNotEmpty() && store.session.value == null) {
                store.session.value = FocusSession(trimmed, now)
                started = true
            }
        }
        if (started) {
            val session = focusStore.session.value
            if (session != null) {
                focusNotifier.postStopwatch(session)
            }
            WidgetUpdater.requestUpdate(appContext, 0L)
            LiveUpdateService.refresh(appContext)
        }
        return started
    }

    /**
     * Task ids are read before deletion so each alarm and notifier entry can be cleared; returns
     * the number of tasks removed.
     */
    suspend fun deletePlanTasks(planId: Long): Int {
        val taskIds = repository.taskDao.taskIdsForPlan(planId)
        for (taskId in taskIds) {
            alarmScheduler.cancelTask(taskId)
            liveNotifier.update(taskId)
        }
        val removed = repository.taskDao.deleteByPlan(planId)
        LiveUpdateService.refresh(appContext)
        if (removed > 0) {
            launchRefresh()
        }
        return removed
    }

    suspend fun deleteTask(taskId: Long) {
        alarmScheduler.cancelTask(taskId)
        liveNotifier.update(taskId)
        repository.taskDao.deleteById(taskId)
        LiveUpdateService.refresh(appContext)
    }

    /**
     * The repository deletes first and returns the removed ids, whose alarms and notifier state
     * are cleared afterwards.
     */
    suspend fun deleteTemplateTasks(templateId: Long) {
        val removed = repository.deleteTemplateTasks(templateId)
        for (taskId in removed) {
            alarmScheduler.cancelTask(taskId)
            liveNotifier.update(taskId)
        }
        LiveUpdateService.refresh(appContext)
        if (removed.isNotEmpty()) {
            launchRefresh()
        }
    }

    fun clearSuggestion() {
        pendingSuggestion.value = null
        // Passing null updates the notifier without a specific task.
        liveNotifier.update(null)
    }

    /**
     * Handles a fired task alarm. A task excluded by the current module settings has its alarm
     * cancelled and nothing else changes; a missing task skips the status steps but still
     * refreshes notifications.
     */
    suspend fun onAlarm(taskId: Long, phase: AlarmPhase) {
        val now = System.currentTimeMillis()
        val settings = settingsStore.settings.first()
        val task = repository.findTask(taskId)
        if (task != null && !settings.moduleConfig.includes(task)) {
            alarmScheduler.cancelTask(taskId)
            liveNotifier.update(taskId)
            LiveUpdateService.refresh(appContext)
            return
        }
        if (task != null) {
            val status = task.status
            if (task.isPending) {
                when (phase) {
                    AlarmPhase.PREPARE_START -> {
                        // A prepare alarm that fires at or after the start time, or for a task
                        // without prepare minutes, leaves the status unchanged.
                        if (status == TaskStatus.IDLE && task.prepareMinutes > 0 && now < task.startMillis) {
                            repository.updateStatus(task.id, TaskStatus.PREPARE_WINDOW)
                        }
                    }
                    AlarmPhase.TASK_START -> {
                        if (status == TaskStatus.IDLE || status == TaskStatus.PREPARE_WINDOW) {
                            repository.updateStatus(task.id, TaskStatus.IN_PROGRESS)
                        }
                    }
                    // The end alarm completes every ended task of today, not only this one,
                    // without a second live-service refresh.
                    AlarmPhase.TASK_END -> completeEndedTasks(false)
                }
            }
        }
        if (settings.keepAlive) {
            FloatingKeepAliveService.start(appContext)
        }
        liveNotifier.update(taskId)
        LiveUpdateService.refresh(appContext)
    }

    /**
     * Ensures 30 days of included occurrences exist before closing ended plan tasks, and returns
     * the count from materializeForDate, 0 when the PLANS module is off.
     */
    suspend fun scheduleForDate(date: LocalDate): Int {
        val moduleConfig = settingsStore.settings.first().moduleConfig
        repository.ensureOccurrences(30L) { moduleConfig.includes(it) }
        // With the PLANS module on, the open tasks of PERIOD plans whose target day is before [date]
        // are marked SKIPPED (the plans add no tasks: their repeats are the series occurrences
        // above). Alarms are rebuilt only if a task was closed.
        val created = if (!moduleConfig.modules.contains(Module.PLANS)) {
            0
        } else {
            planStore.planDao.materializeForDate(date.toEpochDay())
        }
        if (created > 0) {
            val scheduler = alarmScheduler
            scheduler.reschedule(repository.allTasks().filter { moduleConfig.includes(it) })
            LiveUpdateService.refresh(appContext)
        }
        return created
    }

    /**
     * Same clearing steps as startTaskNow (alarm, stored state, pending suggestion), then the
     * task's date changes and all alarms are rebuilt.
     */
    suspend fun moveTaskToDate(task: Task, date: LocalDate) {
        val taskId = task.id
        alarmScheduler.cancelTask(taskId)
        liveNotifier.update(taskId)
        settingsStore.clearTaskState(taskId)
        val current = pendingSuggestion.value
        if (current != null) {
            val currentTaskId = current.taskId
            if (currentTaskId != null && currentTaskId == task.id) {
                pendingSuggestion.value = null
            }
        }
        repository.taskDao.moveToDate(task.id, date.toEpochDay())
        rescheduleAlarms()
        LiveUpdateService.refresh(appContext)
    }

    /**
     * Collects settings for as long as the scope lives, reapplying tracking and keep-alive on
     * every emission.
     */
    fun launchSync() {
        scope.launch {
            settingsStore.settings.collect { settings ->
                applyForegroundTracking(settings)
                syncForegroundMonitor(settings)
            }
        }
    }

    /**
     * Widgets update immediately; the full bootstrap runs asynchronously.
     */
    fun refreshAll() {
        WidgetUpdater.requestUpdate(appContext, 0L)
        scope.launch { bootstrap() }
    }

    /**
     * Like bootstrap but without pruning or creating occurrences; ended tasks are completed before
     * alarms are rebuilt so they get no new alarms.
     */
    suspend fun resyncAll() {
        exactAlarmState.value = alarmScheduler.canScheduleExact()
        completeEndedTasks(false)
        rescheduleAlarms()
        updateCalendarLead()
        scheduleCalendarWatch()
        syncForegroundMonitor(settingsStore.settings.first())
        LiveUpdateService.refresh(appContext)
    }

    suspend fun updateCalendarLead() {
        val settings = settingsStore.settings.first()
        calendarWatcher.setLeadMinutes(maxCalendarLeadMinutes(settings))
    }

    suspend fun refreshExactAlarmState() {
        exactAlarmState.value = alarmScheduler.canScheduleExact()
        rescheduleAlarms()
    }

    /**
     * Cancels any armed calendar watch first, so at most one is armed; nothing is re-armed without
     * an enabled CALENDAR_SOON rule or calendar permission.
     */
    suspend fun scheduleCalendarWatch() {
        val scheduler = alarmScheduler
        scheduler.cancelCalendarWatch()
        val settings = settingsStore.settings.first()
        if (settings.rules.none { it.type == TriggerType.CALENDAR_SOON && it.enabled }) return
        val watcher = calendarWatcher
        if (!watcher.calendarMonitor.hasCalendarPermission()) return
        val leadMinutes = maxCalendarLeadMinutes(settings)
        val reader = watcher.calendarMonitor
        val now = System.currentTimeMillis()
        // Next calendar event starting within the coming 24 hours.
        val nextEvent = reader.getCalendarEvents(now, 86400000L + now).firstOrNull { it.beginMillis > now }
        // Example: next event at 10:00 with a 15-minute lead gives a trigger at 09:45. Without
        // exact alarms, an event, or a future trigger, the periodic calendar tick is scheduled
        // instead.
        val triggerAt = if (nextEvent != null) nextEvent.beginMillis - leadMinutes * 60000L else null
        if (scheduler.canScheduleExact() && triggerAt != null && triggerAt > System.currentTimeMillis()) {
            scheduler.scheduleCalendarEvent(triggerAt)
            return
        }
        scheduler.scheduleCalendarTick()
    }

    /**
     * Hands the scheduler every task the module configuration includes, so included tasks not in
     * the list are left out of the rebuild.
     */
    suspend fun rescheduleAlarms() {
        val moduleConfig = settingsStore.settings.first().moduleConfig
        val scheduler = alarmScheduler
        scheduler.reschedule(repository.allTasks().filter { moduleConfig.includes(it) })
    }

    /**
     * Reopens a completed or skipped task whose end is still in the future; an ended task reports
     * ENDED even if its status could not be restored.
     */
    suspend fun restoreTask(task: Task): RestoreResult {
        val current = repository.findTask(task.id) ?: return RestoreResult.NOT_RESTORABLE
        val now = System.currentTimeMillis()
        if (current.endMillis <= now) {
            return RestoreResult.ENDED
        }
        val status = current.status
        if (status != TaskStatus.COMPLETED && status != TaskStatus.SKIPPED) {
            return RestoreResult.NOT_RESTORABLE
        }
        if (status == TaskStatus.COMPLETED) {
            val points = repository.pointsFor(current.id)
            if (points > 0) {
                pointsStore.revoke(points, LocalDate.now())
            }
        }
        // The restored status follows the clock: past start gives IN_PROGRESS, inside a non-empty
        // prepare window gives PREPARE_WINDOW, otherwise IDLE; the alarm is scheduled from that
        // status.
        val restored = if (now >= current.startMillis) {
            TaskStatus.IN_PROGRESS
        } else if (current.prepareMinutes > 0 && now >= current.prepareStartMillis) {
            TaskStatus.PREPARE_WINDOW
        } else {
            TaskStatus.IDLE
        }
        repository.updateStatus(current.id, restored)
        settingsStore.clearTaskState(current.id)
        alarmScheduler.scheduleTask(current.copy(status = restored))
        liveNotifier.update(current.id)
        LiveUpdateService.refresh(appContext)
        return RestoreResult.RESTORED
    }

    companion object {
        /**
         * Largest lead among enabled CALENDAR_SOON rules, e.g. leads 10 and 30 give 30; with no
         * such rule the lead is 15.
         */
        fun maxCalendarLeadMinutes(settings: Settings): Int {
            val leads = settings.rules
                .filter { it.type == TriggerType.CALENDAR_SOON && it.enabled }
                .map { it.leadMinutes }
            return leads.maxOrNull() ?: 15
        }
    }
}
