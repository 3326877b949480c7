package app.eligibility

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.setLargeIcon

import com.milevo.app.R
import app.battery.session.InstantTodo

/**
 * 任务通知的构造与发布。
 *
 *  - [buildNotification]：[variant] 为 0 时构造高优先级回退通知，否则构造 *进度样式* 的实况通知（即"灵动岛"提醒）。
 *  - [postNotification] 发布到固定 id。
 *  - [postStopwatch] 发布即时待办的正计时通知。
 *
 * 实况通知：
 *  - `setOngoing(true)`，让用户不能 swipe。
 *  - 进度条与进度文案合力显示"距离任务开点还有多久"。
 */
class TaskNotifier(context: Context, val variant: Int) {

    // variant 1 使用应用级 Context，其余直接使用传入的 Context。
    val appContext: Context = if (variant == 1) context.applicationContext else context
    /**
     * The manager is bound to appContext, so it follows the same variant rule.
     */
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(appContext)

    /**
     * Only variant 0 takes the fallback path; every other value, including negatives, builds the
     * live notification.
     */
    fun buildNotification(content: TaskNotificationContent): Notification {
        if (variant == 0) {
            // variant 0：高优先级回退通知。
            return buildFallback(content)
        }
        return buildNotificationV2(content)
    }

    private fun buildNotificationV2(content: TaskNotificationContent): Notification {
        val isCharging = content.kind == ContentKind.CHARGING
        val title = content.title
        val progress = content.progress
        val max = content.max
        val taskId = content.taskId

        // A single segment spans max, raised to at least 1 so the segment length is never zero.
        // Progress is clamped into [0, max], so with max 100 a progress of 130 shows as full.
        val style = NotificationCompat.ProgressStyle()
            .setStyledByProgress(false)
            .addProgressSegment(NotificationCompat.ProgressStyle.Segment(max.coerceAtLeast(1)).setColor(ROSE_COLOR))
        style.setProgress(progress.coerceIn(0, max))

        // A note that trims to empty becomes null, so no subtext is shown. The short critical text
        // takes the first 7 characters of shortText, or of the title if that slice is blank; an
        // empty shortText with the title "Morning run" gives "Morning".
        val builder = NotificationCompat.Builder(appContext, NotificationHelper.CHANNEL_TASK_LIVE)
            .setSmallIcon(content.iconRes)
            .setContentTitle(title)
            .setContentText(content.text)
            .setSubText(content.note.trim().ifEmpty { null })
            .setShortCriticalText(content.shortText.take(7).ifBlank { title.take(7) })
            .setStyle(style)
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setUsesChronometer(false)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setColor(ROSE_COLOR)
            .setLocalOnly(true)
            .setContentIntent(NotificationIntents.mainActivityIntent(appContext))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // 申请以 promoted ongoing 通知展示。
        builder.extras.putBoolean("android.requestPromotedOngoing", true)

        // The battery is drawn at 48 dp, and every measurement is a fraction of that side. At
        // density 3, s is 144 px, the stroke is about 7.9 px and the case is 100.8 px wide.
        if (isCharging) {
            // 充电胶囊：按进度自绘电池图标，作为大图标使用。
            val iconSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                appContext.resources.displayMetrics
            ).toInt()
            val bmp = android.graphics.Bitmap.createBitmap(iconSize, iconSize, android.graphics.Bitmap.Config.ARGB_8888)
            val c = android.graphics.Canvas(bmp)
            val s = iconSize.toFloat()
            val stroke = s * 0.055f
            val cr = s * 0.14f
            // 矩形线框（电池外壳）。
            val rect = android.graphics.RectF(s * 0.10f, s * 0.26f, s * 0.80f, s * 0.74f)
            val outline = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                color = android.graphics.Color.parseColor("#E8735A")
                this.style = android.graphics.Paint.Style.STROKE
                strokeWidth = stroke
            }
            val fillPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                color = android.graphics.Color.parseColor("#E8735A")
                this.style = android.graphics.Paint.Style.FILL
            }
            c.drawRoundRect(rect, cr, cr, outline)
            // 电池凸起：画在矩形右侧外。
            val r2 = android.graphics.RectF(s * 0.83f, s * 0.42f, s * 0.91f, s * 0.58f)
            c.drawRoundRect(r2, s * 0.02f, s * 0.02f, fillPaint)
            // 线框内部填充按进度从左向右扩展；0% 只显示空框。
            val innerPadding = stroke * 1.8f
            val innerLeft = rect.left + innerPadding
            val innerTop = rect.top + innerPadding
            val innerWidth = rect.width() - innerPadding * 2
            // This uses a fixed 0–100 scale regardless of content.max.
            val innerRight = innerLeft + innerWidth * (progress.coerceIn(0, 100) / 100f)
            // At 0% the right edge equals the left, so no fill rectangle is drawn.
            if (innerRight > innerLeft) {
                val fillRect = android.graphics.RectF(innerLeft, innerTop, innerRight, rect.bottom - innerPadding)
                c.drawRoundRect(fillRect, cr * 0.5f, cr * 0.5f, fillPaint)
            }
            // A charging notification is silent and has one acknowledge button tied to the session
            // id, not the task id.
            builder.setLargeIcon(IconCompat.createWithBitmap(bmp))
                .setSilent(true)
                .addAction(0, "收到", NotificationIntents.chargeAckIntent(appContext, content.sessionId))
        } else if (content.test) {
            // All three buttons share one PendingIntent, so each sends the same TEST broadcast.
            val testIntent = NotificationIntents.testIntent(appContext)
            builder.addAction(0, "完成", testIntent)
            builder.addAction(0, "跳过", testIntent)
            builder.addAction(0, "收到", testIntent)
        } else {
            // Task buttons are added only when taskId is non-null, using fixed request codes
            // 2002–2004.
            taskId?.let {
                builder.addAction(
                    0,
                    "完成",
                    NotificationIntents.actionIntent(appContext, "com.milevo.app.action.COMPLETE", 2002, it)
                )
                builder.addAction(
                    0,
                    "跳过",
                    NotificationIntents.actionIntent(appContext, "com.milevo.app.action.SKIP", 2003, it)
                )
                builder.addAction(
                    0,
                    "收到",
                    NotificationIntents.actionIntent(appContext, "com.milevo.app.action.ACK", 2004, it)
                )
            }
        }
        return builder.build()
    }

    /**
     * Unlike the live path, this has no progress style, large icon or silence. PRIORITY_HIGH
     * governs pre-channel Android versions, where the fallback channel's importance does not
     * apply.
     */
    private fun buildFallback(content: TaskNotificationContent): Notification {
        val isCharging = content.kind == ContentKind.CHARGING
        val builder = NotificationCompat.Builder(appContext, NotificationHelper.CHANNEL_TASK_FALLBACK)
            .setSmallIcon(content.iconRes)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content.bigText))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .setColor(ROSE_COLOR)
            .setContentIntent(NotificationIntents.mainActivityIntent(appContext))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Charging content gets only the acknowledge button, with no drawn battery icon.
        if (isCharging) {
            builder.addAction(0, "收到", NotificationIntents.chargeAckIntent(appContext, content.sessionId))
        } else if (content.test) {
            val ti = NotificationIntents.testIntent(appContext)
            builder.addAction(0, "完成", ti)
            builder.addAction(0, "跳过", ti)
            builder.addAction(0, "收到", ti)
        } else {
            // Non-test task content gets complete and skip buttons only, without the acknowledge
            // button the live path adds.
            content.taskId?.let {
                builder.addAction(
                    0,
                    "完成",
                    NotificationIntents.actionIntent(appContext, "com.milevo.app.action.COMPLETE", 2002, it)
                )
                builder.addAction(
                    0,
                    "跳过",
                    NotificationIntents.actionIntent(appContext, "com.milevo.app.action.SKIP", 2003, it)
                )
            }
        }
        return builder.build()
    }

    /**
     * Before API 33 no runtime check is needed. From API 33, a missing permission returns without
     * posting and without signalling the caller.
     */
    fun postNotification(notification: Notification) {
        if (Build.VERSION.SDK_INT >= 33) {
            val ok = ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!ok) return
        }
        // The fixed id means each post updates the same notification in place instead of stacking
        // new ones.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }


    /**
     * Unlike postNotification, this builds its own notification rather than taking one from
     * buildNotification.
     */
    fun postStopwatch(item: InstantTodo) {
        val title = item.title
        if (Build.VERSION.SDK_INT >= 33) {
            val ok = ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!ok) return
        }

        // The channels are created on every call, so the live channel exists even if nothing else
        // has set it up.
        NotificationHelper.createChannels(appContext)

        // A one-unit segment at progress 0 renders an empty bar; elapsed time comes from the
        // chronometer instead.
        val style = NotificationCompat.ProgressStyle()
            .setStyledByProgress(false)
            .addProgressSegment(NotificationCompat.ProgressStyle.Segment(1).setColor(ROSE_COLOR))
        style.setProgress(0)

        // setWhen with a count-up chronometer shows the time elapsed since item.startedAtMillis.
        val builder = NotificationCompat.Builder(appContext, NotificationHelper.CHANNEL_TASK_LIVE)
            .setSmallIcon(R.drawable.ic_instant_eyes)
            .setContentTitle(title)
            .setContentText("即时待办 · 进行中")
            .setSubText("紧急优先")
            .setShortCriticalText(title.take(7))
            .setStyle(style)
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setShowWhen(true)
            .setWhen(item.startedAtMillis)
            .setUsesChronometer(true)
            .setChronometerCountDown(false)
            .setCategory("stopwatch")
            .setColor(ROSE_COLOR)
            .setLocalOnly(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    appContext,
                    2001,
                    Intent(appContext, com.milevo.app.MainActivity::class.java).apply {
                        // The target, flags and request code 2001 match
                        // NotificationIntents.mainActivityIntent, so both resolve to the same
                        // PendingIntent.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        builder.extras.putBoolean("android.requestPromotedOngoing", true)
        // The completion broadcast uses request code 2010 and carries no item id, only the action.
        builder.addAction(
            0,
            "完成",
            PendingIntent.getBroadcast(
                appContext,
                2010,
                Intent(appContext, com.milevo.app.scheduler.NotificationActionReceiver::class.java).apply {
                    action = "com.milevo.app.action.COMPLETE_INSTANT"
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // Any exception thrown while building or posting is swallowed, so a failed post leaves no
        // notification and reports nothing. Id 1006 keeps the stopwatch separate from
        // NOTIFICATION_ID.
        runCatching {
            notificationManager.notify(1006, builder.build())
        }
    }

    /**
     * The ARGB literal exceeds Int's range as a Long, so .toInt() keeps its bit pattern, giving a
     * fully opaque color int.
     */
    companion object {
        /** 灵动岛通知的固定 ID。 */
        const val NOTIFICATION_ID = 1004

        /** 通知强调色 #E8735A。 */
        private const val ROSE_COLOR = 0xFFE8735A.toInt()
    }
}
