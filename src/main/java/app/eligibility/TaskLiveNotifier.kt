/*
 * Turns the task timeline and battery state into one ongoing card per refresh, and tells the
 * caller which form to post and when to refresh again. refreshNotification reads the settings and
 * takes one of three paths. While testStartTime is set it serves a two-minute test card. Otherwise
 * it shows the active task from today's and tomorrow's tasks, or a charging card when no task is
 * active but the device is on power, or it clears everything. Each built card goes through
 * TaskDao.checkNotification, whose result is published on liveFlow and picks LiveNotification or a
 * FallbackNotification built on reminderChannel. showReminder adds a separate heads-up keyed by
 * task and phase, and update, cancelTaskNotification and cancelAll reset the shared volatile ids
 * and key so the next pass posts afresh.
 */
package app.eligibility

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.battery.ChargeStats
import calendar.TimeFormats
import calendar.TraceLog
import app.notification.TaskDao
import app.reminder2.AppSettings
import app.reminder2.Category
import app.reminder2.Kind
import app.settings.Holder
import app.task.repository.TaskRepository
import app.timeline.CoroutineHelper
import com.milevo.app.R
import com.milevo.app.scheduler.NotificationActionReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import com.milevo.app.service.LiveUpdateService

/**
 * Builds and posts the live task card, falling back to a plain notification when the
 * live channel is not eligible. Alongside it a heads-up reminder may be shown, and a
 * charging card takes the task card's place when no task is active.
 */
class TaskLiveNotifier(
    context: Context,
    val repository: TaskRepository,
    val settings: Holder,
    val batteryProvider: () -> ChargeStats?,
) {
    /**
     * Builds every card and supplies the context and manager used for the live-eligibility check;
     * reminderChannel builds the same content as a plain fallback.
     */
    val liveChannel = TaskNotifier(context, 2)
    val reminderChannel = TaskNotifier(context, 0)
    /**
     * Its cachedValue holds the "taskId:phase" key of the heads-up currently posted under
     * REMINDER_ID through its store; null means none is tracked.
     */
    val dedupTracker = ServiceHolder(context)
    /**
     * Only its manager is used here, to cancel the proactive reminder under ALERT_ID.
     */
    val completionChannel = TaskNotifier(context, 3)

    /**
     * Holds the last eligibility result, or null before the first card is checked.
     */
    val liveFlow = MutableStateFlow<LiveEligibility?>(null)
    val liveState: MutableStateFlow<LiveEligibility?> = liveFlow

    /**
     * A value above zero starts the test window; once 120 s have passed since it, the next refresh
     * resets it to 0.
     */
    @Volatile var testStartTime: Long = 0L
    /**
     * Task whose proactive reminder is up; cancelTaskNotification clears it.
     */
    @Volatile var activeTaskId: Long? = null

    /**
     * Charging state seen on the previous refresh, used to detect a new plug-in.
     */
    @Volatile var wasCharging: Boolean = false
    @Volatile var lastRemindedId: Long = 0
    @Volatile var lastPromptedId: Long = 0
    /**
     * A positive charge session id equal to this suppresses the charging card; this class only
     * ever writes -1 to it.
     */
    @Volatile var lastChargeKey: Long = -1L

    /** Id of the task the live card shows now; null when it shows none. */
    @Volatile var shownTaskId: Long? = null

    /**
     * Returns LiveNotification or FallbackNotification, each with the delay in milliseconds before
     * the next pass, or NotificationCleared after cancelAll. Every exit that returns a card first
     * updates liveFlow.
     */
    suspend fun refreshNotification(nowMillis: Long): Any? {
        val cfg = settings.settings.first()
        if (testStartTime > 0L) {
            val elapsed = nowMillis - testStartTime
            // The first 60 s show the PREPARE countdown and the next 60 s show IN_PROGRESS. For
            // example, elapsed 45_000 leaves remain 15_000, while elapsed 90_000 reports 30_000 in
            // progress. A negative elapsed (a start time in the future) ends the test like an
            // expired one.
            if (elapsed in 0L until 120_000L) {
                // Progress runs over the full 120_000 ms total, so the bar keeps filling across
                // both phases.
                val progress = elapsed.coerceIn(0L, 120_000L).toInt()
                val remain = 60_000L - elapsed
                if (remain > 0) {
                    val testContent = TaskNotificationContent(
                        phase = TaskPhase.PREPARE,
                        iconRes = CoroutineHelper.iconResOf(Category.OTHER),
                        headline = "测试",
                        subtitle = "距开始 ${TimeFormats.formatElapsedMinutes(remain)}",
                        text = "「测试」距开始还有 ${TimeFormats.formatElapsedMinutes(remain)}。 这是上岛测试，持续 2 分钟，点完成、跳过、收到都只会收起通知。",
                        priority = progress, total = 120_000,
                        taskTitle = "测试",
                        test = true,
                    )
                    val notif = liveChannel.buildNotification(testContent)
                    val check = TaskDao.checkNotification(liveChannel.appContext, notif, "task_live")
                    liveFlow.value = check
                    // The heads-up appears only when dual reminders are on, the live card is
                    // eligible and the time is outside quiet hours; in every other case
                    // showReminder takes down any existing one.
                    showReminder(testContent, cfg.dualReminderEnabled && check.eligible && !isQuietHour(cfg, nowMillis))
                    return if (check.eligible) LiveNotification(notif, testContent, 60_000L)
                    else FallbackNotification(reminderChannel.buildNotification(testContent), testContent, 60_000L)
                } else {
                    val inProgress = elapsed - 60_000L
                    val testContent = TaskNotificationContent(
                        phase = TaskPhase.IN_PROGRESS,
                        iconRes = CoroutineHelper.iconResOf(Category.OTHER),
                        headline = "测试",
                        subtitle = "进行中 · 已进行 ${TimeFormats.formatElapsedMinutes(inProgress)}",
                        text = "「测试」正在进行，已经进行 ${TimeFormats.formatElapsedMinutes(inProgress)}。 这是上岛测试，点完成、跳过、收到都只会收起通知。",
                        priority = progress, total = 120_000,
                        taskTitle = "测试",
                        test = true,
                    )
                    val notif = liveChannel.buildNotification(testContent)
                    val check = TaskDao.checkNotification(liveChannel.appContext, notif, "task_live")
                    liveFlow.value = check
                    showReminder(testContent, cfg.dualReminderEnabled && check.eligible && !isQuietHour(cfg, nowMillis))
                    return if (check.eligible) LiveNotification(notif, testContent, 60_000L)
                    else FallbackNotification(reminderChannel.buildNotification(testContent), testContent, 60_000L)
                }
            } else {
                // Expired test: fall through to the real timeline on this same pass.
                testStartTime = 0L
            }
        }
        val now = LocalDate.now()
        // Only tasks dated today or tomorrow that the configured version accepts reach the
        // timeline.
        val inWindow = repository.getTasksList().filter {
            cfg.version.matches(it) && (it.date == now || it.date == now.plusDays(1))
        }
        val timeline = CoroutineHelper.buildTimeline(nowMillis, inWindow)
        val usedBattery: ChargeStats? = batteryProvider()
        // Charging counts as either charging or merely plugged; a null battery reading counts as
        // not charging.
        val charging = usedBattery?.run { reading.charging || reading.plugged } == true
        // True only on the first refresh after power appears, because wasCharging is updated right
        // after.
        val plugEdge = charging && !wasCharging
        wasCharging = charging
        // Unplugging resets both ids, so an acknowledged task can be shown again on the next
        // plug-in.
        if (!charging) { lastRemindedId = 0L; lastPromptedId = 0L }
        val active = timeline.active
        val content = when {
            active != null -> {
                val task = active.task
                // Worked example: a window from 10:00 to 10:30 gives total 1_800_000. At 10:10,
                // progress is 600_000 and remaining is 1_200_000. The total is at least 1 so the
                // bar never has a zero maximum, and remaining stops at 0 after the window ends.
                val remaining = (active.windowEndMillis - nowMillis).coerceAtLeast(0L)
                val total = (active.windowEndMillis - active.windowStartMillis).coerceAtLeast(1L)
                val progress = (nowMillis - active.windowStartMillis).coerceIn(0L, total)
                // The charging summary needs the reading to say charging; a plugged but not
                // charging device adds no meta line or power text.
                val charge = usedBattery.takeIf { it?.reading?.charging == true }
                val meta = charge?.let { stats ->
                    val s = stats.session
                    val mins = s?.elapsedMinutes(nowMillis) ?: 0
                    val parts = buildList {
                        add("正在充电")
                        add(if (mins > 0) "已充 ${if (mins > 0) if (mins < 60) "$mins 分" else "${mins / 60} 小时 ${mins % 60} 分" else "不足 1 分"}" else "刚插上电源")
                        s?.getChargeRate(nowMillis)?.let { add("%.2f%%/分".format(Locale.CHINA, it)) }
                        stats.reading.temperatureC?.let { add("%.1f ℃".format(Locale.CHINA, it)) }
                    }
                    parts.joinToString(" · ")
                }
                val powerW = charge?.powerWatts()?.let { "%.1fW".format(Locale.CHINA, it) } ?: ""
                // While charging, the charge summary takes the place of the task note in the
                // card's note field. The full text still carries the task note followed by the
                // summary.
                val note = meta ?: task.note
                val metaNote = if (meta != null) "\n$meta" else ""
                val taskTitle = task.title
                val start = TimeFormats.formatTime(task.startTime)
                // A non-zero planId wins over the SCHEDULE kind; other tasks get no prefix.
                val source = when { task.planId != 0L -> "计划 · "; task.kind == Kind.SCHEDULE -> "日程 · "; else -> "" }
                when (active.phase) {
                    TaskPhase.PREPARE -> TaskNotificationContent(
                        TaskPhase.PREPARE, CoroutineHelper.iconResOf(task.category),
                        source + (task.shortTitle.takeIf { it.isNotBlank() } ?: task.title),
                        "$start 开始 · 还有 ${TimeFormats.formatElapsedMinutes(remaining)}",
                        "「${task.title}」${start} 开始，还有 ${TimeFormats.formatElapsedMinutes(remaining)}。不着急，慢慢来。"
                            .let { if (task.note.isNotBlank()) "$it\n备注：${task.note}" else it } + metaNote,
                        progress.toInt().coerceIn(0, total.toInt()), total.toInt(),
                        active.task.id, taskTitle, note, powerW,
                    )
                    TaskPhase.IN_PROGRESS -> TaskNotificationContent(
                        TaskPhase.IN_PROGRESS, CoroutineHelper.iconResOf(task.category),
                        source + (task.shortTitle.takeIf { it.isNotBlank() } ?: task.title),
                        "进行中 · 已进行 ${TimeFormats.formatElapsedMinutes(progress)} · 还剩 ${TimeFormats.formatElapsedMinutes(remaining)}",
                        "正在陪「${task.title}」，${start} 开始，已经进行 ${TimeFormats.formatElapsedMinutes(progress)}，还剩 ${TimeFormats.formatElapsedMinutes(remaining)}。 结束后我会轻轻收好，再衔接下一项。"
                            .let { if (task.note.isNotBlank()) "$it\n备注：${task.note}" else it } + metaNote,
                        progress.toInt().coerceIn(0, total.toInt()), total.toInt(),
                        active.task.id, taskTitle, note, powerW,
                    )
                }
            }
            else -> {
                // With no active task the heads-up is removed and its key reset, so a later task
                // posts a fresh heads-up.
                dedupTracker.cachedValue = null
                shownTaskId = null
                dedupTracker.store.cancel(REMINDER_ID); null
            }
        }
        if (content == null) {
            val usedBattery2: ChargeStats? = batteryProvider()
            // The charging card takes the task card's place whenever the device is charging or
            // plugged in, with the level as progress out of 100.
            if (usedBattery2 != null && (usedBattery2.reading.charging || usedBattery2.reading.plugged)) {
                val s = usedBattery2.session
                val mins = s?.elapsedMinutes(nowMillis) ?: 0
                val rate = s?.getChargeRate(nowMillis)
                val meta = buildList {
                    add(if (mins > 0) "已充 ${if (mins > 0) if (mins < 60) "$mins 分" else "${mins / 60} 小时 ${mins % 60} 分" else "不足 1 分"}" else "刚插上电源")
                    if (rate != null) add("%.2f%%/分".format(Locale.CHINA, rate))
                }.joinToString(" · ")
                val temp = usedBattery2.reading.temperatureC?.let { "%.1f ℃".format(Locale.CHINA, it) }
                val charging = usedBattery2.reading.charging
                val headline = if (charging) "正在充电" else "已接电源"
                val subtitle = meta
                val text = meta + (temp?.let { "\n电池温度 $it" } ?: "")
                // A missing level shows an empty bar; other values are clamped to 0–100.
                val pct = usedBattery2.reading.levelPercent?.coerceIn(0, 100) ?: 0
                val tempFull = temp?.let { "电池温度 $it" } ?: ""
                val powerStr = usedBattery2.powerWatts()?.let { "%.1fW".format(Locale.CHINA, it) } ?: ""
                // With no session the id is 0, which never matches lastChargeKey, so the card is
                // shown.
                val sessionId = s?.id ?: 0L
                val chargeContent = TaskNotificationContent(
                    phase = TaskPhase.IN_PROGRESS,
                    iconRes = R.drawable.ic_battery_charging,
                    headline = headline,
                    subtitle = subtitle,
                    text = text,
                    priority = pct,
                    total = 100,
                    taskTitle = headline,
                    taskNote = tempFull,
                    power = powerStr,
                    sessionId = sessionId,
                    kind = ContentKind.CHARGING,
                )
                if (sessionId > 0L && sessionId == lastChargeKey) {
                    cancelAll()
                    return NotificationCleared
                }
                val notif = liveChannel.buildNotification(chargeContent)
                val chargeCheck = TaskDao.checkNotification(liveChannel.appContext, notif, "task_live")
                liveFlow.value = chargeCheck
                // The charging card asks for a refresh every second and never triggers a heads-up.
                return if (chargeCheck.eligible) LiveNotification(notif, chargeContent, 1_000L)
                else FallbackNotification(reminderChannel.buildNotification(chargeContent), chargeContent, 1_000L)
            } else {
                // Off power and no task: forget the suppressed session and clear every card.
                lastChargeKey = -1L
                cancelAll(); return NotificationCleared
            }
        }
        // Recorded before the acknowledgement check, so update and the heads-up logic know which
        // task the card is about.
        shownTaskId = content.taskId
        // 同一任务的主动提醒仍在显示时，收起主动提醒
        val cid = content.taskId
        if (cid != null && activeTaskId != null && activeTaskId == cid) {
            TraceLog.log(content.taskTitle.ifBlank { "主动提醒" }, "同一件事已上岛，收起主动提醒", false)
            cancelTaskNotification(cid)
        }
        // 已确认的任务只在充电时继续显示：需是新一轮插电或本轮已提醒过，且尚未提示过
        val ackId = content.taskId
        // An acknowledged task is shown again only while charging, on a fresh plug-in or after
        // being reminded during this same charge, and not once it has been prompted. Example:
        // plugging in with lastPromptedId 0 sets lastRemindedId to the task, which keeps later
        // passes of that charge showing it. Unplugging then clears the card.
        if (ackId != null && ackId == cfg.acknowledgedTaskId) {
            val fresh = plugEdge || lastRemindedId == ackId
            val remind = charging && lastPromptedId != ackId && fresh
            if (remind) { lastRemindedId = ackId }
            else { cancelAll(); return NotificationCleared }
        }
        val notification = liveChannel.buildNotification(content)
        val check = TaskDao.checkNotification(liveChannel.appContext, notification, "task_live")
        liveFlow.value = check
        showReminder(content, cfg.dualReminderEnabled && check.eligible && !isQuietHour(cfg, nowMillis))
        // Refreshes every second while on power so the charge figures stay current, and every
        // minute otherwise.
        val intervalMs = if (charging) 1_000L else 60_000L
        return if (check.eligible) LiveNotification(notification, content, intervalMs)
        else FallbackNotification(reminderChannel.buildNotification(content), content, intervalMs)
    }

    companion object {
        @JvmStatic
        fun isQuietHour(cfg: AppSettings, epochMs: Long): Boolean {
            // Times are minutes after local midnight, clamped to 0–1439, and equal bounds mean no
            // quiet period. When start is after end the period wraps midnight. For example, start
            // 1320 and end 420 make 23:30 (1410) and 06:00 (360) quiet, but not 12:00 (720).
            if (!cfg.quietHoursEnabled) return false
            val start = cfg.quietStartMinute
            val end = cfg.quietEndMinute
            val t = Instant.ofEpochMilli(epochMs)
            val local = t.atZone(ZoneId.systemDefault()).toLocalTime()
            val minute = (local.hour * 60 + local.minute).coerceIn(0, 24 * 60 - 1)
            val s = start.coerceIn(0, 24 * 60 - 1)
            val e = end.coerceIn(0, 24 * 60 - 1)
            if (s == e) return false
            return if (s < e) minute in s until e else minute >= s || minute < e
        }
    }

    /**
     * A task's status or the pending suggestion changed: the proactive reminder of [taskId] (any,
     * when null) is taken down and the heads-up key is reset, so the next refresh posts afresh.
     */
    fun update(taskId: Long?) {
        cancelTaskNotification(taskId)
        val key = dedupTracker.cachedValue
        // The trailing colon keeps task 12 from matching a key such as "123:PREPARE". A null id or
        // null key always resets the key.
        if (taskId == null || key == null || key.startsWith("$taskId:")) {
            dedupTracker.cachedValue = null
        }
        // A null id also forgets the shown task.
        if (taskId == null || taskId == shownTaskId) {
            shownTaskId = null
        }
    }

    /** Asks the live service for a new pass. */
    fun refresh() {
        LiveUpdateService.refresh(liveChannel.appContext)
    }

    fun cancelAll() {
        // Clears the card under NOTIFICATION_ID on both channels, the heads-up, and the tracked
        // ids and key. The proactive reminder under ALERT_ID is left alone.
        liveChannel.notificationManager.cancel(NOTIFICATION_ID)
        reminderChannel.notificationManager.cancel(NOTIFICATION_ID)
        dedupTracker.cachedValue = null
        dedupTracker.store.cancel(REMINDER_ID)
        shownTaskId = null
    }

    /**
     * Cancels the proactive reminder notification unless it belongs to a task other than [taskId].
     * When either id is unknown the notification is cancelled anyway.
     */
    fun cancelTaskNotification(taskId: Long?) {
        // Returns early only when both ids are known and they differ.
        if (taskId != null && activeTaskId != null && activeTaskId != taskId) return
        completionChannel.notificationManager.cancel(ALERT_ID)
        activeTaskId = null
    }

    /**
     * Posts the heads-up under REMINDER_ID at most once per task-and-phase key, so a repeated
     * refresh does not alert again. When disabled it removes the heads-up and forgets the key.
     */
    fun showReminder(content: TaskNotificationContent, enabled: Boolean) {
        if (!enabled) {
            dedupTracker.cachedValue = null
            dedupTracker.store.cancel(REMINDER_ID)
            return
        }
        val taskId = content.taskId
        // A missing task id becomes 0 in the key, which is what test content produces.
        val key = "${taskId ?: 0}:${content.phase}"
        val context = dedupTracker.context
        val builder = NotificationCompat.Builder(context, "task_reminder")
            .setSmallIcon(content.iconRes)
            .setContentTitle(content.taskTitle)
            .setContentText(content.subtitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content.text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setColor(0xFFE8735A.toInt())
            .setContentIntent(NotificationIntents.mainActivityIntent(context))
        // Swiping the reminder away is reported to the action receiver.
        val dismissIntent = Intent(context, NotificationActionReceiver::class.java)
        dismissIntent.action = "com.milevo.app.action.DUAL_DISMISS"
        // Fixed request code with FLAG_UPDATE_CURRENT, so each heads-up reuses and refreshes the
        // same pending intent.
        val deleteIntent = PendingIntent.getBroadcast(
            context, 2009, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setDeleteIntent(deleteIntent)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Test content gets no actions; real tasks can be completed, skipped or acknowledged.
        if (!content.test && taskId != null) {
            builder.addAction(0, "完成", NotificationIntents.actionIntent(context, "com.milevo.app.action.COMPLETE", 2002, taskId))
            builder.addAction(0, "跳过", NotificationIntents.actionIntent(context, "com.milevo.app.action.SKIP", 2003, taskId))
            builder.addAction(0, "收到", NotificationIntents.actionIntent(context, "com.milevo.app.action.ACK", 2004, taskId))
        }
        val notification = builder.build()
        // Below API 33 no runtime permission is needed; from 33 on, 0 is
        // PackageManager.PERMISSION_GRANTED.
        val canPost = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == 0
        // A changed key cancels the old heads-up before posting, so it alerts again instead of
        // updating silently; an unchanged key posts nothing.
        if (canPost && key != dedupTracker.cachedValue) {
            if (dedupTracker.cachedValue != null) dedupTracker.store.cancel(REMINDER_ID)
            dedupTracker.cachedValue = key
            dedupTracker.store.notify(REMINDER_ID, notification)
        }
    }

    /** Posts [notification] on the fallback channel, replacing the current one. No dedup. */
    @Suppress("MissingPermission")
    fun postNotification(notification: Notification) {
        val manager = reminderChannel.notificationManager
        val context = reminderChannel.appContext
        val canPost = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == 0
        if (canPost) {
            // Cancelling first makes the fallback card a new post instead of an in-place update of
            // the one under the same id.
            manager.cancel(NOTIFICATION_ID)
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    /** Posts [notification] on the live channel. */
    @Suppress("MissingPermission")
    fun postLiveNotification(notification: Notification) {
        val context = liveChannel.appContext
        val canPost = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == 0
        if (canPost) {
            // Posts under the same id as the fallback card, so it replaces that card in place
            // without cancelling first.
            liveChannel.notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Shared by the live and fallback cards; REMINDER_ID is the heads-up and ALERT_ID the
     * proactive reminder.
     */
    private val NOTIFICATION_ID = 1001
    private val REMINDER_ID = 1003
    private val ALERT_ID = 1004
}
