/*
 * Sends the app's receivers the broadcasts that alarms, boot and notification actions deliver, and
 * checks what each one changes in the container. The checks cover task status, alarms set or
 * cancelled, the acknowledged task id, the live card test time and the instant to-do session.
 * Tasks are saved either through the container, which also arms their alarms, or straight through
 * the repository, which does not. Results are polled because each receiver does its work
 * asynchronously, and alarms are matched to a task by the task id extra in their saved intent.
 */
package com.milevo.app.core

import android.app.AlarmManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.reminder2.Category
import app.reminder2.TaskDraft
import app.reminder2.TaskStatus
import app.task.db.PlanEntity
import com.milevo.app.CapsuleApp
import com.milevo.app.scheduler.AlarmReceiver
import com.milevo.app.scheduler.BootReceiver
import com.milevo.app.scheduler.NotificationActionReceiver
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiverJobsTest {
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val container get() = app.container

    /**
     * Saves a task starting the given minutes from now, cut to the whole minute, through the
     * container so its alarms get armed, and returns the new id.
     */
    private fun saveTask(title: String, startsInMinutes: Long, durationMinutes: Int = 60): Long {
        val start = LocalDateTime.now().plusMinutes(startsInMinutes).withSecond(0).withNano(0)
        val draft = TaskDraft(
            title = title,
            date = start.toLocalDate(),
            startTime = start.toLocalTime(),
            durationMinutes = durationMinutes,
            prepareMinutes = 0,
            category = Category.OTHER,
        )
        return runBlocking { container.saveTask(draft) }
    }

    /**
     * Null when no task with that id is found.
     */
    private fun statusOf(id: Long): TaskStatus? = runBlocking { container.repository.findTask(id) }?.status

    /**
     * Saved intents of the scheduled alarms whose task id extra equals taskId. Alarms without an
     * operation, or without the extra (default -1), are dropped.
     */
    private fun alarmsFor(taskId: Long): List<Intent> {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        return alarms.mapNotNull { alarm -> alarm.operation?.let { shadowOf(it).savedIntent } }
            .filter { it.getLongExtra("extra_alarm_task_id", -1L) == taskId }
    }

    @Test
    fun taskStartAlarmPutsTheTaskInProgress() {
        // A start time of now makes the TASK_START point due.
        val id = saveTask("写周报", startsInMinutes = 0)
        // Sends the action and extras of a task alarm straight to AlarmReceiver.
        app.sendBroadcast(
            Intent(app, AlarmReceiver::class.java)
                .setAction("com.milevo.app.action.TASK_ALARM")
                .putExtra("extra_alarm_task_id", id)
                .putExtra("extra_alarm_point", "TASK_START")
        )
        // The start point moves the task to IN_PROGRESS.
        awaitUntil { statusOf(id) == TaskStatus.IN_PROGRESS }
    }

    @Test
    fun completeActionCompletesTheTaskAndCancelsItsAlarms() {
        val id = saveTask("买菜", startsInMinutes = 30)
        // Saving through the container armed at least one alarm for the task.
        assertTrue(alarmsFor(id).isNotEmpty())
        app.sendBroadcast(
            Intent(app, NotificationActionReceiver::class.java)
                .setAction(NotificationActionReceiver.ACTION_COMPLETE)
                .putExtra(NotificationActionReceiver.EXTRA_TASK_ID, id)
        )
        awaitUntil { statusOf(id) == TaskStatus.COMPLETED }
        // The coordinator cancels the alarms just after it writes the status.
        awaitUntil { alarmsFor(id).isEmpty() }
    }

    @Test
    fun skipActionSkipsTheTask() {
        val id = saveTask("跑步", startsInMinutes = 45)
        app.sendBroadcast(
            Intent(app, NotificationActionReceiver::class.java)
                .setAction(NotificationActionReceiver.ACTION_SKIP)
                .putExtra(NotificationActionReceiver.EXTRA_TASK_ID, id)
        )
        // The skip action marks the task SKIPPED.
        awaitUntil { statusOf(id) == TaskStatus.SKIPPED }
    }

    @Test
    fun bootRebuildsTheTaskAlarms() {
        // The start-up refresh has rebuilt the alarms once it armed the daily wake.
        awaitUntil { scheduledActions().contains("com.milevo.app.action.DAILY_WAKE") }
        // Stored without the coordinator, so no alarm is set for it yet.
        val start = LocalDateTime.now().plusMinutes(90).withSecond(0).withNano(0)
        val draft = TaskDraft(
            title = "开会",
            date = start.toLocalDate(),
            startTime = start.toLocalTime(),
            durationMinutes = 30,
            prepareMinutes = 0,
            category = Category.OTHER,
        )
        // The id comes from the repository's save result.
        val id = runBlocking { container.repository.saveTask(draft).taskId }
        assertTrue(alarmsFor(id).isEmpty())
        // An explicit boot broadcast to BootReceiver rebuilds task alarms, this task's among them.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        awaitUntil { alarmsFor(id).isNotEmpty() }
    }

    @Test
    fun dailyWakeClosesTheTasksOfAPeriodPlanThatEnded() {
        // Waits for the start-up refresh, as the boot test does.
        awaitUntil { scheduledActions().contains("com.milevo.app.action.DAILY_WAKE") }
        val yesterday = LocalDate.now().minusDays(1).toEpochDay()
        val planId = runBlocking {
            // A PERIOD plan whose target day was yesterday, created seven days before that, has
            // ended.
            container.planStore.planDao.insertPlan(
                PlanEntity(title = "考前冲刺", note = "", color = "", type = "PERIOD", targetEpochDay = yesterday,
                    createdAtEpochDay = yesterday - 7, archived = false),
            )
        }
        val start = LocalDateTime.now().plusHours(2).withSecond(0).withNano(0)
        val draft = TaskDraft(title = "刷题", date = start.toLocalDate(), startTime = start.toLocalTime(),
            durationMinutes = 30, prepareMinutes = 0, category = Category.OTHER, planId = planId)
        // A task two hours ahead filed under that plan, still open when the wake runs.
        val id = runBlocking { container.repository.saveTask(draft).taskId }
        // Sends the daily wake straight to AlarmReceiver.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).setAction("com.milevo.app.action.DAILY_WAKE"))
        // The wake skips the open task of the ended plan.
        awaitUntil { statusOf(id) == TaskStatus.SKIPPED }
    }

    @Test
    fun ackActionStoresTheAcknowledgedTask() {
        val id = saveTask("喝水", startsInMinutes = 20)
        app.sendBroadcast(
            Intent(app, NotificationActionReceiver::class.java)
                .setAction(NotificationActionReceiver.ACTION_ACK)
                .putExtra(NotificationActionReceiver.EXTRA_TASK_ID, id)
        )
        // The acknowledged id is stored in settings and read from the settings flow's first value.
        awaitUntil { runBlocking { container.settingsStore.settings.first() }.acknowledgedTaskId == id }
    }

    @Test
    fun testActionEndsTheLiveCardTest() {
        // A nonzero start time marks a live card test in progress, and the action resets it to 0.
        container.liveNotifier.testStartTime = System.currentTimeMillis()
        app.sendBroadcast(
            Intent(app, NotificationActionReceiver::class.java).setAction(NotificationActionReceiver.ACTION_TEST)
        )
        awaitUntil { container.liveNotifier.testStartTime == 0L }
    }

    /**
     * Actions of all scheduled alarms, used to wait for the daily wake.
     */
    private fun scheduledActions(): List<String?> =
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .mapNotNull { alarm -> alarm.operation?.let { shadowOf(it).savedIntent?.action } }

    @Test
    fun finishingTheInstantTodoEndsTheSession() {
        // startSessionIfIdle returns true when it starts a session and false while one is already
        // running.
        assertTrue(container.startSessionIfIdle("倒垃圾"))
        // Only one instant to-do runs at a time.
        assertFalse(container.startSessionIfIdle("洗碗"))
        assertEquals("倒垃圾", container.focusStore.session.value?.title)
        // The complete-instant action carries no task id.
        app.sendBroadcast(
            Intent(app, NotificationActionReceiver::class.java)
                .setAction(NotificationActionReceiver.ACTION_COMPLETE_INSTANT)
        )
        // Finishing clears the focus store's session to null.
        awaitUntil { container.focusStore.session.value == null }
        assertNull(container.focusStore.session.value)
    }
}
