/*
 * Sets, replaces and cancels AlarmManager broadcasts to AlarmReceiver for task points, snoozes, an
 * overlay tick, calendar ticks, a calendar event and a daily wake. Each alarm is identified by its
 * PendingIntent's action plus request code, so building the same intent again lets a later call
 * overwrite or cancel it. reschedule is the bulk entry point: it schedules today's tasks fully,
 * later ones by start only, then re-arms the daily wake. Exact alarms are used only where the
 * permission allows.
 */
package com.milevo.app.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.reminder2.AlarmPoint
import app.reminder2.Task
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class AlarmScheduler(private val context: Context) {

    /**
     * Null when the service is unavailable; every method then does nothing, and canScheduleExact
     * returns false.
     */
    private val alarmManager: AlarmManager? = context.getSystemService(AlarmManager::class.java)

    companion object {
        const val ACTION_TASK_ALARM = "com.milevo.app.action.TASK_ALARM"
        const val ACTION_OVERLAY_TICK = "com.milevo.app.action.OVERLAY_TICK"
        const val ACTION_CALENDAR_TICK = "com.milevo.app.action.CALENDAR_TICK"
        const val ACTION_CALENDAR_EVENT = "com.milevo.app.action.CALENDAR_EVENT"
        const val ACTION_DAILY_WAKE = "com.milevo.app.action.DAILY_WAKE"
        const val EXTRA_TASK_ID = "extra_alarm_task_id"
        const val EXTRA_POINT = "extra_alarm_point"
        // Fixed request codes give each singleton alarm one slot, so a new schedule replaces the
        // old one rather than stacking.
        const val OFFSET_REQUEST_CODE = 9_000_001
        const val CALENDAR_TICK_REQUEST_CODE = 9_000_002
        const val CALENDAR_EVENT_REQUEST_CODE = 9_000_003
        const val DAILY_WAKE_REQUEST_CODE = 9_000_004
        /** 每日唤醒时刻：本地时区 00:05。 */
        private const val DAILY_WAKE_HOUR = 0
        private const val DAILY_WAKE_MINUTE = 5
        private const val DAY_MILLIS = 24L * 60L * 60L * 1000L

        /** 今天内开始、完整排程（准备/开始/结束）的任务上限。 */
        private const val MAX_ACTIVE_TASKS = 120
        /** 明天及以后只排开始点的任务上限。 */
        private const val MAX_PREACTIVE_TASKS = 200
    }

    /**
     * Packs the id and point into one code, e.g. taskId 42 with ordinal 2 gives 422; toInt keeps
     * only the low 32 bits of the product.
     */
    private fun requestCode(taskId: Long, point: AlarmPoint): Int =
        (taskId * 10L + point.ordinal).toInt()

    private fun taskPendingIntent(taskId: Long, point: AlarmPoint): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = ACTION_TASK_ALARM
            putExtra(EXTRA_TASK_ID, taskId)
            putExtra(EXTRA_POINT, point.name)
        }
        // FLAG_UPDATE_CURRENT overwrites the extras of an existing match. Cancellation ignores
        // extras, so the action and request code alone select the alarm.
        return PendingIntent.getBroadcast(
            context,
            requestCode(taskId, point),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun overlayPendingIntent(): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = ACTION_OVERLAY_TICK
        }
        return PendingIntent.getBroadcast(
            context,
            OFFSET_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun calendarTickPendingIntent(): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = ACTION_CALENDAR_TICK
        }
        return PendingIntent.getBroadcast(
            context,
            CALENDAR_TICK_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun calendarEventPendingIntent(): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = ACTION_CALENDAR_EVENT
        }
        return PendingIntent.getBroadcast(
            context,
            CALENDAR_EVENT_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun dailyWakePendingIntent(): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = ACTION_DAILY_WAKE
        }
        return PendingIntent.getBroadcast(
            context,
            DAILY_WAKE_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * If now is 00:03 the target is today 00:05; at exactly 00:05 or later, isAfter fails and the
     * target moves to tomorrow.
     */
    private fun nextDailyWakeAt(): Long {
        val zone = ZoneId.systemDefault()
        val now = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone)
        var target = now.toLocalDate().atTime(DAILY_WAKE_HOUR, DAILY_WAKE_MINUTE).atZone(zone)
        if (!target.isAfter(now)) target = target.plusDays(1)
        return target.toInstant().toEpochMilli()
    }

    fun canScheduleExact(): Boolean = alarmManager?.canScheduleExactAlarms() ?: false

    /**
     * The package URI opens the exact-alarm setting for this app, and NEW_TASK lets a non-activity
     * context start it.
     */
    fun exactAlarmSettingsIntent(): Intent =
        Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
            data = Uri.parse("package:${context.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /** 有权限且要求精确时用精确闹钟，否则用普通闹钟；失败时静默忽略。 */
    private fun setAlarm(atMillis: Long, pendingIntent: PendingIntent, exact: Boolean) {
        val alarmManagerLocal = alarmManager ?: return
        // Any exception from AlarmManager is swallowed, so callers get no signal that scheduling
        // failed.
        runCatching {
            if (exact && alarmManagerLocal.canScheduleExactAlarms()) {
                alarmManagerLocal.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    atMillis,
                    pendingIntent
                )
            } else {
                alarmManagerLocal.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    atMillis,
                    pendingIntent
                )
            }
        }
    }

    fun schedulePoint(taskId: Long, point: AlarmPoint, atMillis: Long, exact: Boolean) {
        // Past or current times are dropped instead of firing immediately.
        if (atMillis <= System.currentTimeMillis()) return
        setAlarm(atMillis, taskPendingIntent(taskId, point), exact)
    }

    /**
     * Returns whether exact alarms were available, or false for a task that is not pending, so
     * false alone does not tell which case applied.
     */
    fun scheduleTask(task: Task): Boolean {
        if (!task.isPending) return false
        val exact = canScheduleExact()
        // The prepare point is set only when there is a preparation lead time; start and end are
        // always attempted, each still skipped if already past.
        if (task.prepareMinutes > 0) {
            schedulePoint(task.id, AlarmPoint.PREPARE_START, task.prepareStartMillis, exact)
        }
        schedulePoint(task.id, AlarmPoint.TASK_START, task.startMillis, exact)
        schedulePoint(task.id, AlarmPoint.TASK_END, task.endMillis, exact)
        return exact
    }

    /**
     * Unlike schedulePoint there is no past-time check, and a zero or negative minutes value gives
     * a time that is not in the future.
     */
    fun scheduleSnooze(task: Task, minutes: Int) {
        val atMillis = System.currentTimeMillis() + minutes * 60_000L
        // 贪睡统一挂到准备点。
        val pendingIntent = taskPendingIntent(task.id, AlarmPoint.PREPARE_START)
        val exact = canScheduleExact()
        setAlarm(atMillis, pendingIntent, exact)
    }

    /** 全量重排未来 7 天内的任务闹钟。 */
    fun reschedule(tasks: List<Task>) {
        val now = System.currentTimeMillis()
        // The today/tomorrow boundary is local midnight in the system zone, while the seven-day
        // window is measured in plain milliseconds from now.
        val tomorrowStartMillis = LocalDate.now()
            .plusDays(1)
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        val pending = tasks
            .asSequence()
            .filter { task ->
                task.startMillis in now..(now + DAY_MILLIS * 7)
            }
            .sortedBy { it.startMillis }
            .toList()

        val activeToday = mutableListOf<Task>()
        val preactiveNext = mutableListOf<Task>()
        for (task in pending) {
            // E.g. at 22:00, a 23:30 task goes to activeToday and a 00:30 task goes to
            // preactiveNext.
            if (task.startMillis < tomorrowStartMillis) {
                activeToday.add(task)
            } else {
                preactiveNext.add(task)
            }
        }

        // Because the list is sorted by start, the caps keep the earliest tasks. Existing alarms
        // are not cancelled first, so previously set alarms outside these caps stay in place.
        activeToday.take(MAX_ACTIVE_TASKS).forEach { scheduleTask(it) }
        preactiveNext.take(MAX_PREACTIVE_TASKS).forEach {
            schedulePoint(it.id, AlarmPoint.TASK_START, it.startMillis, exact = false)
        }
        // 全量重排完毕后确保每日唤醒闹钟在线。
        scheduleDailyWake()
    }

    fun cancelTask(taskId: Long) {
        // Cancels every point, including ones that were never set; cancelling an unknown
        // PendingIntent has no effect.
        AlarmPoint.entries.forEach { point ->
            alarmManager?.cancel(taskPendingIntent(taskId, point))
        }
    }

    fun scheduleOffsetTick(minutes: Int) {
        // The delay is clamped: 0 becomes 1 minute and 500 becomes 120. This call is inexact and
        // not wrapped in runCatching.
        val atMillis = System.currentTimeMillis() + minutes.coerceIn(1, 120) * 60_000L
        alarmManager?.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            atMillis,
            overlayPendingIntent()
        )
    }

    fun cancelOffsetTick() {
        alarmManager?.cancel(overlayPendingIntent())
    }

    fun scheduleCalendarTick(minutes: Long = 15L) {
        // Clamped to 5–120 minutes, e.g. the default 15 stays 15 and 2 becomes 5.
        val atMillis = System.currentTimeMillis() + minutes.coerceIn(5L, 120L) * 60_000L
        alarmManager?.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            atMillis,
            calendarTickPendingIntent()
        )
    }

    fun cancelCalendarTick() {
        alarmManager?.cancel(calendarTickPendingIntent())
    }

    /** 在 [triggerAt] 触发行事历事件闹钟；有权限时用精确闹钟。 */
    fun scheduleCalendarEvent(triggerAt: Long) {
        if (triggerAt <= System.currentTimeMillis()) return
        // All calendar events share one request code, so scheduling a new event replaces the
        // earlier one.
        val pending = calendarEventPendingIntent()
        val mgr = alarmManager ?: return
        runCatching {
            if (mgr.canScheduleExactAlarms()) {
                mgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pending)
            } else {
                mgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pending)
            }
        }
    }

    /** 安排"每日 00:05"唤醒。 */
    fun scheduleDailyWake() {
        // A one-shot inexact alarm; it stays daily only if something calls this again, such as
        // reschedule does after each bulk pass.
        alarmManager?.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            nextDailyWakeAt(),
            dailyWakePendingIntent()
        )
    }

    /** 撤掉给定任务的闹钟、偏移检查闹钟和行事历闹钟。 */
    fun cancelAll(taskIds: List<Long>) {
        // The daily wake alarm is not cancelled here.
        taskIds.forEach(::cancelTask)
        cancelOffsetTick()
        cancelCalendarWatch()
    }

    /** 取消行事历短刻度闹钟 + 精确边界闹钟。 */
    fun cancelCalendarWatch() {
        cancelCalendarTick()
        val pending = calendarEventPendingIntent()
        alarmManager?.cancel(pending)
    }

}
