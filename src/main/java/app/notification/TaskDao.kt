package app.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.eligibility.ValidationResult

/** Decides whether a notification can be shown as a promoted ("上岛") live card. */
object TaskDao {
    /**
     * Collects every reason the system would not promote [notification] on [channelId]; eligible
     * only when there is none. The promotion checks of API 36 are looked up at run time.
     */
    @JvmStatic
    fun checkNotification(context: Context, notification: Notification, channelId: String): ValidationResult {
        val reasons = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            reasons.add("未授予通知权限")
        }
        val compat = NotificationManagerCompat.from(context)
        if (!compat.areNotificationsEnabled()) {
            reasons.add("应用通知已关闭")
        }
        val channel = compat.getNotificationChannel(channelId)
        if (channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE) {
            reasons.add("通知渠道已关闭")
        }
        if (Build.VERSION.SDK_INT < 36) {
            reasons.add("系统版本不支持实况通知")
        } else {
            val manager = context.getSystemService(NotificationManager::class.java)
            val canPost = runCatching {
                NotificationManager::class.java.getMethod("canPostPromotedNotifications").invoke(manager) as Boolean
            }.getOrDefault(false)
            if (!canPost) reasons.add("未允许实况通知")
            val promotable = runCatching {
                Notification::class.java.getMethod("hasPromotableCharacteristics").invoke(notification) as Boolean
            }.getOrDefault(false)
            if (!promotable) reasons.add("通知不满足实况条件")
        }
        return ValidationResult(reasons, reasons.isEmpty())
    }
}
