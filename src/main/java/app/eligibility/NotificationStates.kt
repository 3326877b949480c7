package app.eligibility

import android.app.Notification

/** What TaskLiveNotifier.refreshNotification decided to show: the notification, its content and the next refresh. */
interface ReminderVisualModel {
    val notification: Notification
    val content: TaskNotificationContent
    val refreshIntervalMillis: Long
}

/** The "no card" results of a refresh. Hidden and Idle are one value. */
sealed interface NotificationState {
    /** Nothing to show: every live notification is cleared. */
    object Hidden : NotificationState

    companion object {
        val Idle: Hidden get() = Hidden
    }
}

/** The name TaskLiveNotifier returns for [NotificationState.Hidden]. */
typealias NotificationCleared = NotificationState.Hidden

/** Whether the system will show a notification as a promoted live card, with the reasons if not. */
typealias LiveEligibility = ValidationResult
