/*
 * Keeps a foreground service alive that repeatedly asks the live notifier for the current state,
 * then either shows that notification as the foreground one, posts it as an ordinary notification,
 * or stops itself. Callers use the companion's refresh and cancel. refresh pokes a running
 * instance directly, otherwise starts the service, and if that start throws it runs a one-off
 * RefreshCoroutine on the container scope instead. onStartCommand first enters the foreground with
 * a placeholder and then launches the refresh loop. The static instance and the foregroundStarted
 * flag link these paths.
 */
package com.milevo.app.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.milevo.app.CapsuleApp
import com.milevo.app.R
import app.battery.session.InstantTodo
import app.eligibility.FallbackNotification
import app.eligibility.LiveNotification
import app.eligibility.NotificationHelper
import app.eligibility.NotificationState
import app.reminder.RefreshCoroutine
import app.snapshot.WidgetUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Foreground service that keeps the live notification up to date.
 * If the system refuses foreground start, it degrades to a standard notification.
 */
class LiveUpdateService : Service() {

    /**
     * Runs the refresh loop on the main thread; onDestroy cancels this scope, which also ends a
     * loop still suspended in delay.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Kept so that each new launch can cancel the previous loop, leaving at most one loop per
     * service.
     */
    private var refreshJob: Job? = null

    /**
     * Binding is not supported; the service is driven only by start intents and by the companion's
     * instance reference.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Published so that refresh() can poke this running service instead of sending another
        // start intent.
        instance = this
        NotificationHelper.createChannels(this)
    }

    override fun onDestroy() {
        // Cleared only if it still points at this object, so a newer instance that was created
        // earlier is not lost.
        if (instance === this) {
            instance = null
        }
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Cancel path: clears the notifications, leaves the foreground and stops; START_NOT_STICKY
        // keeps the system from recreating the service for it.
        if (intent?.action == ACTION_CANCEL) {
            val container = (application as CapsuleApp).container
            container.liveNotifier.cancelAll()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }

        val container = (application as CapsuleApp).container
        // After startForegroundService the service must call startForeground promptly, so a
        // placeholder is shown before the first real state is computed.
        if (!foregroundStarted) {
            // 处理 Android 12+ 启动限制：若系统拒绝 startForeground，立即发一个后台刷新任务并停止服务。
            val helper = container.liveNotifier.liveChannel
            val placeholder = NotificationCompat.Builder(helper.appContext, "task_live")
                .setSmallIcon(R.drawable.ic_cat_custom)
                .setContentTitle("小胶囊正在整理下一件事")
                .setContentText("马上就好")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
            // If the system refuses, a single RefreshCoroutine runs on the container scope,
            // because this service's scope is cancelled once stopSelf leads to onDestroy.
            if (!startForegroundSafely(placeholder)) {
                container.scope.launch { RefreshCoroutine(container, 7).run() }
                stopSelf()
                return START_NOT_STICKY
            }
            foregroundStarted = true
        }
        launchRefreshLoop()
        // START_STICKY lets the system restart a killed service; its null intent then takes this
        // non-cancel path.
        return START_STICKY
    }

    /**
     * Called from refresh() on the running instance; it restarts the loop so a fresh state is
     * computed now instead of after the current delay.
     */
    private fun poke() {
        launchRefreshLoop()
    }

    private fun launchRefreshLoop() {
        val container = (application as CapsuleApp).container
        refreshJob?.cancel()
        refreshJob = scope.launch {
            var intervalMs = REFRESH_INTERVAL_MILLIS
            while (true) {
                val now = System.currentTimeMillis()
                val keepRunning: Boolean
                // LiveNotification keeps the service running, FallbackNotification does so only in
                // test mode, and any other result clears everything and ends the loop.
                when (val state = container.liveNotifier.refreshNotification(now)) {
                    is LiveNotification -> {
                        intervalMs = state.refreshIntervalMillis
                        val n = state.notification
                        // 如果前台服务还没起来（例如服务在后台创建），这里再起一次。
                        if (startForegroundSafely(n)) {
                            foregroundStarted = true
                        } else {
                            // 系统拒绝前台启动：降级到普通通知，避免 ANR/强制关闭。
                            container.liveNotifier.postLiveNotification(n)
                        }
                        keepRunning = true
                    }
                    is FallbackNotification -> {
                        intervalMs = state.refreshIntervalMillis
                        val n = state.notification
                        // A positive testStartTime is treated as test mode.
                        if (container.liveNotifier.testStartTime > 0L) {
                            // Test mode: keep the service in the foreground
                            if (startForegroundSafely(n)) {
                                foregroundStarted = true
                            } else {
                                container.liveNotifier.postNotification(n)
                            }
                            keepRunning = true
                        } else {
                            // Otherwise post a regular notification and stop the service
                            stopForeground(STOP_FOREGROUND_REMOVE)
                            foregroundStarted = false
                            container.liveNotifier.postNotification(n)
                            stopSelf()
                            keepRunning = false
                        }
                    }
                    else -> {
                        container.liveNotifier.cancelAll()
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        foregroundStarted = false
                        stopSelf()
                        keepRunning = false
                    }
                }
                // Runs on every pass, including the one that stops the service, so the stopwatch
                // notification and the widgets get one last update.
                val stopwatchState: InstantTodo? = container.focusStore.session.value
                stopwatchState?.let { sw ->
                    container.focusNotifier.postStopwatch(sw)
                }
                WidgetUpdater.requestUpdate(applicationContext, minIntervalMillis = 20_000L)
                if (!keepRunning) {
                    return@launch
                }
                // Example: in test mode the wait is 15 000 ms whatever the state asked for;
                // otherwise a state asking for 30 000 ms waits 30 000 ms.
                val delayMs = if (container.liveNotifier.testStartTime > 0L) TEST_REFRESH_INTERVAL_MILLIS else intervalMs
                delay(delayMs)
                intervalMs = REFRESH_INTERVAL_MILLIS
            }
        }
    }

    companion object {
        const val ACTION_REFRESH = "com.milevo.app.action.REFRESH_LIVE"
        const val ACTION_CANCEL = "com.milevo.app.action.CANCEL_LIVE"
        private const val REFRESH_INTERVAL_MILLIS = 60_000L
        private const val TEST_REFRESH_INTERVAL_MILLIS = 15_000L
        /**
         * Shared by the placeholder and all later foreground notifications, so each
         * startForeground call replaces the same notification.
         */
        private const val NOTIFICATION_ID = 1001

        /**
         * Volatile because refresh() may read this on any thread while onCreate and onDestroy
         * write it.
         */
        @Volatile
        private var instance: LiveUpdateService? = null

        fun refresh(context: Context) {
            val running = instance
            if (running != null) {
                running.poke()
                return
            }
            val intent = Intent(context, LiveUpdateService::class.java).apply {
                action = ACTION_REFRESH
            }
            // Android 12+ 会在“服务不能从后台启动”场景抛异常；这里兜底不崩溃。
            val result = runCatching { context.startForegroundService(intent) }
            if (result.isFailure) {
                val app = context.applicationContext as? CapsuleApp
                if (app != null) {
                    val container = app.container
                    container.scope.launch {
                        RefreshCoroutine(container, 7).run()
                    }
                }
            }
        }

        fun cancel(context: Context) {
            val intent = Intent(context, LiveUpdateService::class.java).apply {
                action = ACTION_CANCEL
            }
            // If the start throws, notifications are cleared directly through the container, and
            // any running service is left alone.
            val result = runCatching { context.startService(intent) }
            if (result.isFailure) {
                val app = context.applicationContext as? CapsuleApp
                app?.container?.liveNotifier?.cancelAll()
            }
        }

        /**
         * True from onCreate until onDestroy of the instance that was last published.
         */
        fun isRunning(): Boolean = instance != null
    }

    /**
     * Returns false instead of throwing when the system refuses; calling it again with the same ID
     * only updates the shown notification.
     */
    private fun startForegroundSafely(notification: Notification): Boolean {
        return runCatching {
            // Android 14+ 要求明确 foregroundServiceType，否则可能直接抛 MissingForegroundServiceTypeException。
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Android 14 and later need an explicit type; older versions receive 0.
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                } else {
                    0
                }
            )
        }.isSuccess
    }

    /**
     * Set false whenever the service leaves the foreground, so the next onStartCommand shows the
     * placeholder again.
     */
    private var foregroundStarted: Boolean = false
}
