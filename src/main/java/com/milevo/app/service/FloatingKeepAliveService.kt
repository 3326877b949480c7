/*
 * Keeps a foreground service alive while any stored setting needs it: the keep-alive dot,
 * reminder-rule watching, the metric overlay or geek sampling. On creation it goes foreground,
 * then feeds the settings flow into applySettings and battery readings into the metric overlay.
 * applySettings picks the notification mode, reschedules the offset tick and updates both
 * overlays. When nothing needs the service, it re-reads storage and calls shutdown. The static
 * instance and the stopping flag let the companion's start, stop and tick calls reach the live
 * instance, and starts that arrive during teardown are retried after a delay.
 */
package com.milevo.app.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.R
import com.milevo.app.scheduler.AlarmScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.reminder2.AppSettings
import app.reminder2.Group
import app.reminder2.PermissionResult
import app.reminder2.ReminderAction
import app.eligibility.NotificationHelper

/**
 * 前台 Service + 浮动点生命周期。
 *
 * - 常驻通知带 PendingIntent 启动 MainActivity。
 * - stopping 期间收到的启动请求会延后重试。
 */
class FloatingKeepAliveService : Service() {

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Every applySettings call is
     * launched here on the main thread, so the non-volatile last* fields below are only touched
     * from main.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var dot: OverlayDotController
    private lateinit var scheduler: AlarmScheduler
    /**
     * Recomputed by each applySettings call; onDestroy reads it to decide whether to relaunch the
     * service.
     */
    @Volatile private var shouldRun: Boolean = false
    /**
     * Set by shutdown, by a failed foreground start and by the companion's stop. Nothing resets
     * it, so a stopping instance stays stopping until it is destroyed.
     */
    @Volatile private var stopping: Boolean = false
    @Volatile private var foregroundFailed: Boolean = false
    /**
     * Null until the first applySettings call, so battery readings arriving before then are
     * dropped.
     */
    @Volatile private var latestSettings: AppSettings? = null
    /**
     * Previous keep-alive value, used to detect the false-to-true edge that resets the dot.
     */
    private var lastKeepAliveEnabled: Boolean = false
    /**
     * Read when the dot first shows, to choose the toast text.
     */
    private var lastOverlayHidden: Boolean = false
    /**
     * Stays null after the initial foreground notification, so the first applySettings call always
     * posts its mode, even when that mode is keep-alive.
     */
    private var lastNotificationMode: Int? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Published before the foreground attempt; startForegroundNow clears it again if that
        // attempt throws.
        instance = this
        NotificationHelper.createChannels(this)
        val container = (application as CapsuleApp).container
        dot = container.dotOverlay
        scheduler = container.alarmScheduler
        dot.onFirstShow = { showTip(lastOverlayHidden) }

        // On failure stopSelf has already been called, so no collectors are launched.
        if (!startForegroundNow()) return

        // 观察设置变化——可能浮动点开了但用户关了保活。
        scope.launch {
            // runCatching keeps one throwing apply from ending the collection;
            // distinctUntilChanged skips re-emissions of equal settings.
            container.settingsStore.settings.distinctUntilChanged().collect { settings ->
                runCatching { applySettings(settings) }
            }
        }

        // 电池 tick 订阅：更新指标悬浮窗读数
        scope.launch {
            container.batteryMonitor.readings.collect { state ->
                val s = latestSettings ?: return@collect
                // This collector only refreshes readings on an overlay that should be shown.
                // applySettings is what turns the overlay off.
                if (!s.version.groups.contains(Group.OVERLAY)) return@collect
                if (!s.metricOverlayEnabled) return@collect
                runCatching {
                    container.metricOverlay.update(
                        enabled = true,
                        alphaPercent = s.metricOverlayAlphaPercent.coerceIn(10, 100),
                        scalePercent = s.normalizedMetricOverlayScalePercent,
                        showTemp = s.metricOverlayShowTemp,
                        showBattery = s.metricOverlayShowBattery,
                        showFps = s.metricOverlayShowFps,
                        showMemory = s.metricOverlayShowMemory,
                        tempC = state?.reading?.temperatureC,
                        soc = state?.reading?.levelPercent,
                        horizontal = s.metricOverlayHorizontal,
                        offsetX = s.metricOverlayOffsetX,
                        offsetY = s.metricOverlayOffsetY,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Captured before cleanup. A destroy that did not go through shutdown while the service
        // was still wanted triggers a relaunch.
        val shouldReEnsure = shouldRun && !stopping
        if (instance === this) instance = null
        dot.onFirstShow = null
        scheduler.cancelOffsetTick()
        scope.cancel()
        super.onDestroy()
        // 1.2 秒后重新拉起服务。
        if (shouldReEnsure) {
            // The main-looper handler outlives this instance, and the retry uses
            // applicationContext for the same reason.
            val h = Handler(Looper.getMainLooper())
            h.postDelayed({
                try {
                    val intent = Intent(applicationContext, FloatingKeepAliveService::class.java).apply {
                        action = ACTION_START
                    }
                    applicationContext.startForegroundService(intent)
                } catch (_: Throwable) {
                }
            }, 1200)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start that arrives during teardown is retried through start() after 1000 ms, unless
        // this instance's foreground start failed. START_NOT_STICKY keeps the system from
        // recreating the stopping instance.
        if (stopping) {
            // 等待清理完成后重新启动。
            if (!foregroundFailed) {
                Handler(Looper.getMainLooper()).postDelayed({ start(applicationContext) }, 1000)
            }
            return START_NOT_STICKY
        }
        // A sticky restart delivers a null intent and matches no branch; the settings collector
        // from onCreate applies the settings anyway.
        when (intent?.action) {
            ACTION_STOP -> { shutdown(); return START_NOT_STICKY }
            ACTION_TICK, ACTION_START -> {
                // 从存储重新评估设置。
                scope.launch {
                    try {
                        val container = (application as CapsuleApp).container
                        // first() takes a single snapshot of the stored settings rather than
                        // subscribing.
                        val settings = container.settingsStore.settings.first()
                        applySettings(settings)
                    } catch (t: Throwable) {
                        // 重跑异常**不**级联。
                    }
                }
            }
        }
        return START_STICKY
    }

    /**
     * Example: keep-alive off, no qualifying rules, no OVERLAY group and geek sampling off give
     * shouldRun false. Storage is then re-read before deciding to stop.
     */
    private suspend fun applySettings(s: AppSettings) {
        val container = (application as CapsuleApp).container
        latestSettings = s
        val wantsOverlay = s.version.groups.contains(Group.OVERLAY) && s.metricOverlayEnabled
        shouldRun = s.keepAliveEnabled || needsWatch(s) || wantsOverlay || needsGeek(s)
        if (shouldRun) {
            // Keep-alive wins over geek. Any other reason to run, including overlay-only, shows
            // the watch notification.
            val mode = when {
                s.keepAliveEnabled -> MODE_KEEP_ALIVE
                s.version.isGeek -> MODE_GEEK
                else -> MODE_WATCH
            }
            updateNotificationMode(mode)
            lastOverlayHidden = s.overlayHidden
            // 取消可能残留的 offset tick。
            scheduler.cancelOffsetTick()
            if (s.keepAliveEnabled) scheduler.scheduleOffsetTick(s.overlayMoveMinutes)
            // Size is clamped to 1..30, so 45 becomes 30 and 0 becomes 1.
            dot.update(
                enabled = s.keepAliveEnabled,
                hidden = s.overlayHidden,
                alphaPercent = s.overlayAlphaPercent,
                size = s.overlayDotSize.coerceIn(1, 30),
            )
            // 同步指标悬浮窗显示状态
            val curReading = container.batteryMonitor.readings.value
            runCatching {
                // enabled is wantsOverlay, which makes this call the one that hides the overlay
                // when it is turned off. Alpha is clamped to 10..100, so 5 becomes 10.
                container.metricOverlay.update(
                    enabled = wantsOverlay,
                    alphaPercent = s.metricOverlayAlphaPercent.coerceIn(10, 100),
                    scalePercent = s.normalizedMetricOverlayScalePercent,
                    showTemp = s.metricOverlayShowTemp,
                    showBattery = s.metricOverlayShowBattery,
                    showFps = s.metricOverlayShowFps,
                    showMemory = s.metricOverlayShowMemory,
                    tempC = curReading?.reading?.temperatureC,
                    soc = curReading?.reading?.levelPercent,
                    horizontal = s.metricOverlayHorizontal,
                    offsetX = s.metricOverlayOffsetX,
                    offsetY = s.metricOverlayOffsetY,
                )
            }
            if (s.keepAliveEnabled && !lastKeepAliveEnabled) {
                dot.resetToTopLeft()
            }
            lastKeepAliveEnabled = s.keepAliveEnabled
            return
        }
        // 当前设置不再需要常驻：先重新读取持久化设置确认，再决定是否停止。
        val fresh = runCatching { container.settingsStore.settings.first() }.getOrNull()
        // A failed re-read counts as not needed. If the fresh copy does need the service, the
        // recursion applies it and returns through the shouldRun branch.
        if (fresh == null || (!fresh.keepAliveEnabled && !needsWatch(fresh) &&
                !(fresh.version.groups.contains(Group.OVERLAY) && fresh.metricOverlayEnabled) &&
                !needsGeek(fresh))
        ) {
            shutdown()
            return
        }
        applySettings(fresh)
    }

    /**
     * Example: with allowsAllRules false, an enabled rule qualifies only if its action is CUSTOM.
     * Enabled CALENDAR_SOON rules never count.
     */
    private fun needsWatch(c: AppSettings): Boolean =
        c.reminderRules.any { rule ->
            rule.enabled && rule.type != PermissionResult.CALENDAR_SOON &&
                (c.version.allowsAllRules() || rule.action == ReminderAction.CUSTOM)
        }

    /** 极客采样需要前台保活服务常驻。 */
    private fun needsGeek(c: AppSettings): Boolean =
        c.version.isGeek || (c.geekSamplingInOtherVersions && c.batteryHighFrequencyAlways)

    /**
     * stopping is set before stopSelf so that onDestroy skips the relaunch and the companion's
     * start defers.
     */
    private fun shutdown() {
        shouldRun = false
        stopping = true
        if (instance === this) instance = null
        dot.onFirstShow = null
        dot.hide()
        (application as? CapsuleApp)?.container?.metricOverlay?.hide()
        scheduler.cancelOffsetTick()
        // STOP_FOREGROUND_REMOVE also removes the ongoing notification.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun startForegroundNow(): Boolean =
        try {
            // The special-use foreground type is passed only on API 34 and above; lower levels
            // pass 0.
            ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(MODE_KEEP_ALIVE), if (Build.VERSION.SDK_INT >= 34) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0)
            true
        } catch (_: Throwable) {
            // foregroundFailed stops onStartCommand from scheduling retries for this instance.
            foregroundFailed = true
            stopping = true
            if (instance === this) instance = null
            stopSelf()
            false
        }

    private fun updateNotificationMode(mode: Int) {
        // Skips re-posting when the mode is unchanged.
        if (lastNotificationMode == mode) return
        lastNotificationMode = mode
        val manager = getSystemService(NotificationManager::class.java) ?: return
        // Reusing NOTIFICATION_ID replaces the foreground notification in place.
        runCatching { manager.notify(NOTIFICATION_ID, buildNotification(mode)) }
    }

    private fun buildNotification(mode: Int): Notification {
        // 点击通知打开应用。
        val open = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across
        // rebuilds.
        val openPi = PendingIntent.getActivity(
            this, 3001, open,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val title = when (mode) {
            MODE_KEEP_ALIVE -> "小胶囊在后台安静待着"
            MODE_GEEK -> "极客采样进行中"
            else -> "主动提醒监听中"
        }
        val text = when (mode) {
            MODE_KEEP_ALIVE -> "只做保活，不打扰；隐藏悬浮点后仍在。"
            MODE_GEEK -> "充放电每 1 秒采样；悬浮点显示由你控制。"
            else -> "打开应用、蓝牙、WiFi 提醒正在后台待命。"
        }
        // setOnlyAlertOnce keeps mode changes from re-alerting the user.
        return NotificationCompat.Builder(this, "keep_alive")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(openPi)
            .build()
    }

    /**
     * Toast failures are swallowed so the overlay callback never throws.
     */
    private fun showTip(hidden: Boolean) {
        val msg = if (hidden) "后台保持陪伴已开启，悬浮点当前隐藏" else "悬浮点已重置到屏幕左上角"
        try {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        } catch (_: Throwable) {}
    }

    companion object {
        const val ACTION_START = "com.milevo.app.action.START_KEEP_ALIVE"
        const val ACTION_STOP = "com.milevo.app.action.STOP_KEEP_ALIVE"
        const val ACTION_TICK = "com.milevo.app.action.KEEP_ALIVE_TICK"
        const val NOTIFICATION_ID = 1002
        private const val MODE_WATCH = 0
        private const val MODE_KEEP_ALIVE = 1
        private const val MODE_GEEK = 2

        /**
         * The single live instance. It is cleared by shutdown, by a failed foreground start, by
         * onDestroy and by stop.
         */
        @Volatile private var instance: FloatingKeepAliveService? = null

        /** The overlay tick moves the dot to a random place, then re-applies the settings. */
        fun tick(context: Context) {
            (context.applicationContext as? CapsuleApp)?.container?.dotOverlay?.moveRandomly()
            start(context)
        }

        /**
         * Counts an instance as running only while it is not tearing down.
         */
        fun isRunning(): Boolean = instance?.takeIf { !it.stopping } != null

        fun showDot(context: Context) = start(context)

        /**
         * A live instance re-applies stored settings in place, and a stopping instance causes a
         * retry 1000 ms later. Otherwise a new service is launched.
         */
        fun start(context: Context) {
            val app = context.applicationContext
            val current = instance
            if (current != null && !current.stopping) {
                current.scope.launch {
                    runCatching {
                        val settings = (current.application as CapsuleApp).container
                            .settingsStore.settings.first()
                        current.applySettings(settings)
                    }
                }
                return
            }
            if (current != null && current.stopping) {
                // 上一个实例仍在拆除中，延后重试。
                Handler(Looper.getMainLooper()).postDelayed({ start(app) }, 1000)
                return
            }
            instance = null
            val appCtx = app
            val intent = Intent(appCtx, FloatingKeepAliveService::class.java).apply {
                action = ACTION_START
            }
            try {
                appCtx.startForegroundService(intent)
            } catch (_: Throwable) {
                // If the foreground start throws, a plain startService is tried instead, with its
                // failure ignored.
                runCatching { appCtx.startService(intent) }
            }
        }

        /**
         * 停止保活服务并隐藏悬浮点。服务仍在运行时交由其自身 shutdown 完成停止。
         */
        fun stop(context: Context) {
            val appCtx = context.applicationContext
            val current = instance
            if (current != null) {
                // Setting stopping synchronously makes isRunning false and makes start defer at
                // once, before the queued shutdown runs on main.
                current.stopping = true
                instance = null
                (appCtx as? CapsuleApp)?.container?.dotOverlay?.hide()
                current.scope.launch {
                    current.shutdown()
                }
                return
            }
            try {
                // With no live instance, the stop goes through the system; any exception is
                // ignored and the dot is still hidden.
                appCtx.stopService(Intent(appCtx, FloatingKeepAliveService::class.java))
            } catch (_: Throwable) {
            }
            (appCtx as? CapsuleApp)?.container?.dotOverlay?.hide()
        }
    }
}
