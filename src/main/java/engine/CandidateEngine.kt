package engine

import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.Task
import app.reminder2.TaskStatus
import calendar.SignalType
import calendar.SystemSignal
import calendar.TriggerSuggestion
import com.milevo.app.R

/**
 * Turns an enabled rule and a system signal into a suggestion ("主动提醒" candidate). The rules are
 * already filtered by trigger type, origin and weekday by the coordinator.
 */
class CandidateEngine {

    /**
     * True when the rule has no time window, or [minuteOfDay] lies in its half-open window. A
     * window whose start is after its end wraps past midnight; equal ends mean the whole day.
     */
    fun isWithinWindow(rule: ReminderRule, minuteOfDay: Int): Boolean {
        if (!rule.timeWindowEnabled) return true
        val start = rule.startMinuteOfDay.coerceIn(0, 1439)
        val end = rule.endMinuteOfDay.coerceIn(0, 1439)
        if (start == end) return true
        return if (start < end) minuteOfDay in start until end else minuteOfDay >= start || minuteOfDay < end
    }

    /**
     * Checks the rule's object against the signal: the Wi-Fi name, the Bluetooth device (name or
     * address), the calendar lead, or the launched app. A blank object matches any.
     */
    fun matchesSignal(rule: ReminderRule, signal: SystemSignal): Boolean {
        return when (signal.type) {
            SignalType.WIFI_CONNECTED -> {
                val wanted = rule.wifiSsid.trim().trim('"')
                wanted.isEmpty() || wanted.equals(signal.detail.trim().trim('"'), ignoreCase = true)
            }
            SignalType.BLUETOOTH_CONNECTED -> {
                val name = rule.bluetoothName.trim()
                val address = rule.bluetoothAddress.trim()
                (name.isEmpty() && address.isEmpty()) ||
                    (name.isNotEmpty() && name.equals(signal.detail.trim(), ignoreCase = true)) ||
                    (address.isNotEmpty() && address.equals(signal.extra.trim(), ignoreCase = true))
            }
            SignalType.CALENDAR_SOON -> {
                // The event must start within the rule's lead, counted from the signal time.
                val untilStart = signal.eventStartMillis - signal.atMillis
                untilStart >= 0L && untilStart <= rule.calendarLeadMinutes.coerceAtLeast(0) * 60_000L
            }
            SignalType.APP_LAUNCHED -> {
                val packages = rule.appPackages
                packages.isEmpty() || packages.any { it.equals(signal.detail, ignoreCase = true) }
            }
            else -> true
        }
    }

    /**
     * Builds the suggestion for [rule]. ATTACH_TASK links the rule's task and gives null when that
     * task is not among [tasks]; ATTACH_LATEST links the next pending task that has not ended;
     * CUSTOM links none.
     */
    fun buildSuggestion(rule: ReminderRule, signal: SystemSignal, tasks: List<Task>, now: Long): TriggerSuggestion? {
        val task: Task? = when (rule.action) {
            ReminderAction.ATTACH_TASK -> tasks.firstOrNull { it.id == rule.linkedTaskId } ?: return null
            ReminderAction.ATTACH_LATEST -> tasks
                .filter { it.status == TaskStatus.IDLE || it.status == TaskStatus.PREPARE_WINDOW || it.status == TaskStatus.IN_PROGRESS }
                .filter { it.endMillis > now }
                .minByOrNull { it.startMillis }
            else -> null
        }
        val label = rule.displayName()
        val message = rule.buildMessage().ifBlank { rule.actionLabel() }
        val body = if (signal.type == SignalType.CALENDAR_SOON && signal.detail.isNotBlank()) {
            "${signal.detail} · $message"
        } else {
            message
        }
        return TriggerSuggestion(
            type = rule.type,
            ruleId = rule.id,
            ruleName = label,
            priority = if (rule.highPriority) 1 else 0,
            iconRes = R.drawable.ic_notification,
            title = task?.title ?: label,
            message = body,
            taskId = task?.id,
            atMillis = now,
        )
    }
}
