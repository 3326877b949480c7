/*
 * Routes taps on notification actions to the app container. Test, charge acknowledgement, reminder
 * dismiss and instant complete are handled right away on the calling thread, and each returns at
 * once. Reminder accept and the task-id actions (acknowledge, complete, skip) run in an IO
 * coroutine under goAsync, so the broadcast stays open until finish is called in a finally block.
 * The task-id actions return early, with no async work, when the id extra is missing or not
 * positive.
 */
package com.milevo.app.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.milevo.app.CapsuleApp
import app.reminder2.Category
import app.reminder2.ProgressStatus
import app.reminder2.TaskDraft
import app.reminder2.TaskStatus
import com.milevo.app.service.LiveUpdateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // If the application is not a CapsuleApp, every action is silently dropped.
        val app = context.applicationContext as? CapsuleApp ?: return
        
        // Global System Tests/Actions
        if (intent.action == ACTION_TEST) {
            // Clears testStartTime to zero before stopping the live update service and removing
            // all notifications.
            app.container.liveNotifier.testStartTime = 0L
            context.stopService(Intent(context, LiveUpdateService::class.java))
            app.container.liveNotifier.cancelAll()
            return
        }

        if (intent.action == ACTION_CHARGE_ACK) {
            val sessionId = intent.getLongExtra(EXTRA_SESSION_ID, 0L)
            // A missing extra reads as 0, so lastChargeKey keeps its old value; the service is
            // still stopped and notifications still cleared.
            if (sessionId > 0L) {
                app.container.liveNotifier.lastChargeKey = sessionId
            }
            context.stopService(Intent(context, LiveUpdateService::class.java))
            app.container.liveNotifier.cancelAll()
            return
        }

        if (intent.action == ACTION_REMINDER_DISMISS) {
            app.container.liveNotifier.cancelTaskNotification(null)
            app.container.clearSuggestion()
            return
        }

        if (intent.action == ACTION_DUAL_DISMISS) {
            app.container.liveNotifier.dedupTracker
            return
        }

        if (intent.action == ACTION_COMPLETE_INSTANT) {
            app.container.endFocusSession()
            return
        }

        if (intent.action == ACTION_REMINDER_ACCEPT) {
            // goAsync keeps the broadcast alive after onReceive returns. finish must run on every
            // path, exceptions included, or the system holds the receiver until it times out.
            val pending = goAsync()
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                try {
                    val taskId = intent.getLongExtra(EXTRA_TASK_ID, -1L)
                    if (taskId <= 0L) {
                        // 无效 taskId 重建任务
                        val title = intent.getStringExtra(EXTRA_REMINDER_TITLE).orEmpty()
                        val startMillis = intent.getLongExtra(EXTRA_REMINDER_START_MILLIS, 0L)
                        // Example: a missing extra gives 30 minutes; 240 is clamped to 180 and 5
                        // is raised to 15 by coerceIn below.
                        val duration = intent.getIntExtra(EXTRA_REMINDER_DURATION, 30)
                        // With a blank title or no start time nothing is saved, but the suggestion
                        // and the task notification are still cleared below.
                        if (title.isNotBlank() && startMillis > 0L) {
                            // Converted in the device's default zone, and the start time is cut to
                            // whole minutes, so 09:30:45 becomes 09:30.
                            val zdt = Instant.ofEpochMilli(startMillis).atZone(ZoneId.systemDefault())
                            app.container.saveTask(TaskDraft(
                                title = title,
                                date = zdt.toLocalDate(),
                                startTime = zdt.toLocalTime().withSecond(0).withNano(0),
                                durationMinutes = duration.coerceIn(15, 180),
                                prepareMinutes = 10,
                                category = Category.MEETING,
                            ))
                        }
                    } else {
                        val task = app.container.repository.getTaskById(taskId)
                        // Only an IDLE task is started, and it starts in the PREPARE phase. A
                        // second tap on a task that is already running just clears the suggestion
                        // and notification.
                        if (task != null && task.status == TaskStatus.IDLE) {
                            app.container.startTask(task, ProgressStatus.PREPARE)
                        }
                    }
                    // Runs after either branch, even when no task was saved or started.
                    app.container.clearSuggestion()
                    app.container.liveNotifier.cancelTaskNotification(null)
                } finally {
                    pending.finish()
                }
            }
            return
        }

        // Every remaining action needs a task id; an absent extra reads as -1 and ends here.
        val taskId = intent.getLongExtra(EXTRA_TASK_ID, -1L)
        if (taskId <= 0L) return

        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // Handle acknowledgment
                if (intent.action == ACTION_ACK) {
                    // Acknowledgement does not need the task row, so it runs before the repository
                    // lookup.
                    app.container.dismissReminder(taskId)
                    // Close the Live Update service and its notifications
                    context.stopService(Intent(context, LiveUpdateService::class.java))
                    app.container.liveNotifier.cancelAll()
                    return@launch
                }

                // Fetch standard Task for completion/skipping
                val repo = app.container.repository
                val task = repo.getTaskById(taskId)
                // return@launch still passes through the finally block, so finish is called.
                if (task == null) return@launch

                // A valid id with any other action fetches the task and then does nothing.
                when (intent.action) {
                    ACTION_COMPLETE -> {
                        app.container.completeTask(
                            task = task,
                            refresh = true,
                        )
                    }
                    ACTION_SKIP -> {
                        app.container.skipTask(task)
                    }
                }
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_COMPLETE = "com.milevo.app.action.COMPLETE"
        const val ACTION_COMPLETE_INSTANT = "com.milevo.app.action.COMPLETE_INSTANT"
        const val ACTION_REMINDER_ACCEPT = "com.milevo.app.action.REMINDER_ACCEPT"
        const val ACTION_REMINDER_DISMISS = "com.milevo.app.action.REMINDER_DISMISS"
        const val ACTION_DUAL_DISMISS = "com.milevo.app.action.DUAL_DISMISS"
        const val ACTION_CHARGE_ACK = "com.milevo.app.action.CHARGE_ACK"
        const val ACTION_SKIP = "com.milevo.app.action.SKIP"
        const val ACTION_ACK = "com.milevo.app.action.ACK"
        const val ACTION_TEST = "com.milevo.app.action.TEST"

        const val EXTRA_TASK_ID = "extra_task_id"
        const val EXTRA_SESSION_ID = "extra_session_id"
        const val EXTRA_REMINDER_TITLE = "extra_reminder_title"
        const val EXTRA_REMINDER_START_MILLIS = "extra_reminder_start"
        const val EXTRA_REMINDER_DURATION = "extra_reminder_duration"
    }
}
