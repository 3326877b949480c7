/*
 * Pairs a built high-priority fallback notification with its content and refresh interval as a
 * ReminderVisualModel, printing all three fields under a short label.
 */
package app.eligibility

import android.app.Notification

// 高优先级回退通知及其内容与刷新间隔。
internal data class FallbackNotification(
    override val notification: Notification,
    override val content: TaskNotificationContent,
    override val refreshIntervalMillis: Long
) : ReminderVisualModel {
    override fun toString(): String =
        "Fallback(notification=$notification, content=$content, refreshIntervalMillis=$refreshIntervalMillis)"
}
