/*
 * Creates the PendingIntents behind notification taps and buttons, and derives reminder content
 * from a trigger suggestion and an optional task. Every factory uses a fixed request code with
 * FLAG_UPDATE_CURRENT. Extras are not part of PendingIntent identity, so a later call with the
 * same code and action rewrites the extras of the earlier one. buildContent turns the task's start
 * and preparation times into a title prefix, a percentage through a window whose length depends on
 * the suggestion type, a start-time line and a clamped timeout.
 */
package app.eligibility

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import calendar.TimeFormats
import calendar.TriggerSuggestion
import com.milevo.app.MainActivity
import com.milevo.app.scheduler.NotificationActionReceiver
import app.reminder2.Kind
import app.reminder2.Task

/**
 * 让用户在通知里点击触发的 intent 集合，以及提醒通知文案的构造。
 *
 * 所有 PendingIntent 都使用 [PendingIntent.FLAG_IMMUTABLE]。
 */
object NotificationIntents {

    /** 启动 App（新任务栈 + 清除其上的 Activity）。 */
    fun mainActivityIntent(context: Context): PendingIntent {
        // CLEAR_TOP brings an already running MainActivity forward instead of stacking a new copy.
        // NEW_TASK is required when starting from a notification.
        val launch = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // TaskNotifier.postStopwatch builds an identical intent with the same code 2001, so both
        // resolve to one PendingIntent.
        return PendingIntent.getActivity(
            context, 2001, launch,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /** 通知动作按钮的广播；requestCode 区分不同动作。 */
    fun actionIntent(context: Context, act: String, reqCode: Int, taskId: Long?): PendingIntent {
        val intent = Intent(context, NotificationActionReceiver::class.java).apply {
            action = act
            // A null task id is stored as -1L. Two tasks posted with the same act and reqCode
            // share one PendingIntent that carries the most recent id.
            putExtra("extra_task_id", taskId ?: -1L)
        }
        return PendingIntent.getBroadcast(
            context,
            reqCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The session id is the only extra. Request code 2008 is fixed, so each call updates the id
     * carried by that single PendingIntent.
     */
    fun chargeAckIntent(context: Context, sessionId: Long): PendingIntent {
        val intent = Intent(context, NotificationActionReceiver::class.java).apply {
            action = "com.milevo.app.action.CHARGE_ACK"
            putExtra("extra_session_id", sessionId)
        }
        return PendingIntent.getBroadcast(
            context,
            2008,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Carries no extras. TaskNotifier attaches this one intent to all three test buttons.
     */
    fun testIntent(context: Context): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            2005,
            Intent(context, NotificationActionReceiver::class.java).apply {
                action = "com.milevo.app.action.TEST"
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Packs the task id (-1L when null), title, start time and duration into the broadcast. Each
     * call overwrites the extras behind request code 2006.
     */
    fun reminderAcceptIntent(context: Context, taskId: Long?, title: String, startMillis: Long, durationMinutes: Int): PendingIntent {
        val intent = Intent(context, NotificationActionReceiver::class.java).apply {
            action = "com.milevo.app.action.REMINDER_ACCEPT"
            putExtra("extra_task_id", taskId ?: -1L)
            putExtra("extra_reminder_title", title)
            putExtra("extra_reminder_start", startMillis)
            putExtra("extra_reminder_duration", durationMinutes)
        }
        return PendingIntent.getBroadcast(
            context,
            2006,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Carries only an action, under request code 2007.
     */
    fun reminderDismissIntent(context: Context): PendingIntent {
        val intent = Intent(context, NotificationActionReceiver::class.java).apply {
            action = "com.milevo.app.action.REMINDER_DISMISS"
        }
        return PendingIntent.getBroadcast(
            context,
            2007,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * No task is needed. With a null task, start is 0, the title comes from the suggestion, and
     * the text becomes the fixed "move now" line.
     */
    fun buildContent(
        suggestion: TriggerSuggestion,
        task: Task?,
        now: Long
    ): NotificationContent {
        val message = suggestion.message
        // A non-zero planId takes precedence over the SCHEDULE kind. A task with neither, or a
        // null task, gets no prefix.
        val prefix = when {
            (task?.planId ?: 0L) != 0L -> "计划 · "
            task?.kind == Kind.SCHEDULE -> "日程 · "
            else -> ""
        }
        // The chain tries a non-blank shortTitle first, then the task title. With no task, it uses
        // the suggestion title, or a default when that title is blank.
        val actionTitle = task?.shortTitle?.takeIf { !it.isNullOrBlank() }
            ?: task?.title
            ?: suggestion.title.ifBlank { "准备一下" }
        val title = prefix + actionTitle

        // A missing task gives 0, which later selects the no-start-time text.
        val start = task?.startMillis ?: 0L
        // 准备窗口的结束时刻，至少在一分钟之后。
        val prepWindow = (if ((task?.prepareMinutes ?: 0) > 0) {
            task?.prepareStartMillis ?: start
        } else {
            // The preparation start is used only when prepareMinutes is positive; otherwise the
            // target is the task start. Clamping to now plus one minute keeps durationToStart at
            // 60,000 ms or more, even for a start already in the past.
            task?.startMillis ?: start.takeIf { it > 0L } ?: now + 60_000L
        }).coerceAtLeast(now + 60_000L)
        val durationToStart = prepWindow - now
        // The window length is keyed on the enum ordinal: ordinal 0 gives 30 minutes, 1 gives 45,
        // 2–4 and 7 give 60, and 5–6 give 20. Any other ordinal throws.
        val progressWindow = when (suggestion.type.ordinal) {
            0 -> 30 * 60_000L
            1 -> 45 * 60_000L
            2, 3, 4, 7 -> 60 * 60_000L
            5, 6 -> 20 * 60_000L
            else -> throw NoWhenBranchMatchedException()
        }
        // The window ends at prepWindow, and progress is the elapsed share of it. For a 30-minute
        // window ending 10 minutes from now, (1,200,000 × 100) / 1,800,000 = 66. Because
        // prepWindow is at least one minute ahead, the value stays below 100; a 20-minute window
        // peaks at 95.
        val prepStart = prepWindow - progressWindow
        val progress = if (progressWindow <= 0L) 0 else {
            ((now - prepStart).coerceAtLeast(0L) * 100 / progressWindow).toInt().coerceIn(0, 100)
        }

        // This is left empty when the start is not in the future, so the "time left" suffix is
        // dropped.
        val remaining = if (start > now) TimeFormats.formatElapsedMinutes(start - now) else ""
        val text = if (start > 0L) {
            buildString {
                append(TimeFormats.formatClock(start))
                append(" 开始")
                if (remaining.isNotBlank()) {
                    append(" · 还有 ").append(remaining)
                }
            }
        } else {
            "现在就可以动起来"
        }

        // The big text puts the suggestion message first, with the start-time line below it.
        val bigText = if (text.isNotBlank()) "$message\n$text" else message
        // durationToStart is clamped to between 1 and 90 minutes, then one minute is added. Two
        // hours ahead gives 91 minutes (5,460,000 ms); a start already due gives 120,000 ms.
        val timeoutMs = durationToStart.coerceIn(60_000L, 90 * 60_000L) + 60_000L
        // startMillis is the raw task start and may be 0.
        return NotificationContent(progress, start, timeoutMs, title, text, bigText)
    }

}
