/*
 * Receives alarm broadcasts and hands each one to the app container on a background coroutine. The
 * container comes from the application object, and each branch reads only its own extras or
 * settings. Every branch except the rejected task alarm calls goAsync first and calls finish in a
 * finally block, so the broadcast is released even when the work throws. Actions with no matching
 * branch are ignored.
 */
package com.milevo.app.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.milevo.app.CapsuleApp
import com.milevo.app.service.FloatingKeepAliveService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.reminder2.ReminderPoint

/**
 * 本地 alarm 的广播入口，按 action 分发：
 *  - 任务提醒 (action = TASK_ALARM)
 *  - 每日唤醒 (action = DAILY_WAKE)
 *  - 日历 tick / 日历事件 (action = CALENDAR_TICK / CALENDAR_EVENT)  → 在容器作用域内触发一次刷新
 *  - 浮层 tick (action = OVERLAY_TICK)  → 开启保活时唤醒前台服务，否则取消偏移 tick
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // If the application is not a CapsuleApp or has no container, the broadcast is dropped
        // without any work.
        val container = (context.applicationContext as? CapsuleApp)?.container ?: return
        when (intent.action) {
            "com.milevo.app.action.TASK_ALARM" -> {
                // A missing extra yields -1, which the check below rejects.
                val taskId = intent.getLongExtra("extra_alarm_task_id", -1L)
                val pointName = intent.getStringExtra("extra_alarm_point")
                // A null name becomes "", which valueOf rejects just like an unknown name, so both
                // give a null point.
                val point = runCatching { ReminderPoint.valueOf(pointName ?: "") }.getOrNull()
                // The method returns before goAsync here, so there is no pending result left
                // unfinished.
                if (taskId <= 0 || point == null) return
                val pending = goAsync()
                // Each broadcast gets its own IO scope, which nothing cancels afterwards.
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        container.onAlarm(taskId, point)
                    } finally {
                        pending.finish()
                    }
                }
            }
            "com.milevo.app.action.DAILY_WAKE" -> {
                val pending = goAsync()
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        container.handleDailyWake()
                    } finally {
                        pending.finish()
                    }
                }
            }
            "com.milevo.app.action.CALENDAR_TICK",
            "com.milevo.app.action.CALENDAR_EVENT" -> {
                // 刷新交给容器自己的作用域执行，这里只负责启动后结束广播。
                val pending = goAsync()
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        // This launch returns at once, so a failure in refreshAll is raised in
                        // container.scope rather than here.
                        container.scope.launch {
                            container.refreshAll()
                        }
                    } finally {
                        pending.finish()
                    }
                }
            }
            "com.milevo.app.action.OVERLAY_TICK" -> {
                val pending = goAsync()
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        // first() suspends until the settings flow emits, then uses that single
                        // value.
                        val settings = container.settingsStore.settings.first()
                        if (settings.keepAliveEnabled) {
                            FloatingKeepAliveService.tick(context)
                        } else {
                            // With keep-alive off, the overlay tick is cancelled instead of being
                            // forwarded to the service.
                            container.alarmScheduler.cancelOffsetTick()
                        }
                    } finally {
                        pending.finish()
                    }
                }
            }
        }
    }
}
