/*
 * Registers the app's notification channels and converts Compose text-field state into a platform
 * ExtractedText. createChannels must run before anything is posted to these channel ids, because a
 * notification posted to a missing channel is not shown. The platform keeps an existing channel's
 * importance, sound and vibration as they were when first created. Changing those values here
 * therefore does not reach channels already on a device.
 */
package app.eligibility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.view.inputmethod.ExtractedText

import androidx.compose.ui.text.input.TextFieldValue
import com.milevo.app.R

/**
 * 通知通道初始化。
 *
 *  - 保活通道使用 IMPORTANCE_LOW：不响铃、不震动。
 *  - 任务回退与任务提醒通道使用 IMPORTANCE_HIGH。
 *  - 实况、提醒实况与系统通道使用 IMPORTANCE_DEFAULT。
 */
object NotificationHelper {

    /**
     * TaskNotifier posts to these three channel ids. The reminder, reminder-live and system
     * channels are created further down with inline ids.
     */
    const val CHANNEL_KEEP_ALIVE = "keep_alive"
    const val CHANNEL_TASK_LIVE = "task_live"
    const val CHANNEL_TASK_FALLBACK = "task_fallback"

    /**
     * Reports the whole text as one full snapshot. Offsets start at 0, partialStartOffset -1 marks
     * the snapshot as complete rather than a partial change, and the selection is copied as-is.
     */
    fun toExtractedText(value: TextFieldValue): ExtractedText =
        ExtractedText().apply {
            text = value.annotatedString.text
            startOffset = 0
            partialEndOffset = value.annotatedString.text.length
            partialStartOffset = -1
            selectionStart = value.selection.start
            selectionEnd = value.selection.end
            // For example, "ab" gets FLAG_SINGLE_LINE and "a\nb" gets 0.
            flags = if (value.annotatedString.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
        }

    fun createChannels(context: Context) {
        // If the manager service is unavailable, the method returns without creating any channel.
        val nm = context.getSystemService(NotificationManager::class.java) ?: return

        // The keep-alive channel is low importance, with no badge, sound or vibration.
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL_KEEP_ALIVE,
                context.getString(R.string.keep_alive_channel_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = context.getString(R.string.keep_alive_channel_desc)
                setShowBadge(false)
                // A null sound with null attributes removes the channel's sound entirely.
                setSound(null, null)
                enableVibration(false)
            }
        )

        // The live channel is default importance, but it is silenced and does not vibrate, so
        // updates to the ongoing progress notification make no noise.
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL_TASK_LIVE,
                context.getString(R.string.task_live_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.task_live_channel_desc)
                setShowBadge(false)
                setSound(null, null)
                enableVibration(false)
            }
        )

        // The fallback channel is high importance and keeps the default sound. It shows a badge
        // and disallows bubbles.
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL_TASK_FALLBACK,
                context.getString(R.string.task_fallback_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = context.getString(R.string.task_fallback_channel_desc)
                setShowBadge(true)
                setAllowBubbles(false)
            }
        )

        // The task reminder channel uses the fallback channel's settings under its own id.
        nm.createNotificationChannel(
            NotificationChannel(
                "task_reminder",
                context.getString(R.string.task_reminder_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = context.getString(R.string.task_reminder_channel_desc)
                setShowBadge(true)
                setAllowBubbles(false)
            }
        )

        // The reminder-live channel is quiet in the same way as the task live channel.
        nm.createNotificationChannel(
            NotificationChannel(
                "reminder_live",
                context.getString(R.string.reminder_live_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.reminder_live_channel_desc)
                setShowBadge(false)
                setSound(null, null)
                enableVibration(false)
            }
        )

        // The system channel uses default importance, default sound and shows a badge.
        nm.createNotificationChannel(
            NotificationChannel(
                "system",
                context.getString(R.string.system_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.system_channel_desc)
                setShowBadge(true)
            }
        )
    }
}
