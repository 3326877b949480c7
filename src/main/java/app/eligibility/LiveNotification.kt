/*
 * Pairs a built promoted ongoing live notification with its content and refresh interval as a
 * ReminderVisualModel, printing all three fields under a short label.
 */
package app.eligibility

import android.app.Notification

// promoted ongoing 实况通知及其内容与刷新间隔。
internal data class LiveNotification(
    override val notification: Notification,
    override val content: TaskNotificationContent,
    override val refreshIntervalMillis: Long
) : ReminderVisualModel {
    override fun toString(): String =
        "Live(notification=$notification, content=$content, refreshIntervalMillis=$refreshIntervalMillis)"
}
