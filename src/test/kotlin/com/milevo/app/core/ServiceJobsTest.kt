/*
 * Starts the app's services the way the system does, through Robolectric service controllers, and
 * checks what they put on screen. That is the live notification with id 1001 for a running task or
 * for charging, and the keep-alive service's floating dot with its overlay-tick alarm. setUp
 * grants notification permission and empties the task table shared across tests. Every controller
 * built is kept in services so tearDown destroys it. Notifications, alarms and windows are
 * observed through Robolectric shadows, polled with awaitUntil because the services work
 * asynchronously.
 */
package com.milevo.app.core

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.view.WindowManager
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.battery.session.SettingKeys
import app.reminder2.Category
import app.reminder2.TaskDraft
import com.milevo.app.CapsuleApp
import com.milevo.app.scheduler.AlarmReceiver
import com.milevo.app.scheduler.AlarmScheduler
import com.milevo.app.service.FloatingKeepAliveService
import com.milevo.app.service.LiveUpdateService
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The live card (task and charging) and the keep-alive service with its dot, started as the system starts them. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val container get() = app.container
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Controllers started in a test, destroyed after it so no running service carries into the
     * next test.
     */
    private val services = mutableListOf<ServiceController<*>>()

    @Before
    fun setUp() {
        // Notification permission is granted so the services can post their cards.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The database outlives a test; the card must see only this test's tasks.
        runBlocking { container.repository.taskDao.deleteAllTasks() }
    }

    @After
    fun tearDown() = services.forEach { it.destroy() }

    private fun startLiveService() {
        // create() then startCommand(flags 0, start id 1) follows the order in which the system
        // starts a service, with the refresh action as the intent.
        services += Robolectric.buildService(LiveUpdateService::class.java, Intent().setAction(LiveUpdateService.ACTION_REFRESH))
            .create().startCommand(0, 1)
    }

    private fun liveCardTitle(): String? =
        notifications.getNotification(1001)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun liveCardShowsTheRunningTask() {
        // Starts five minutes ago, truncated to the minute. The 60-minute task is therefore
        // running now and lasts about 55 more minutes.
        val start = LocalDateTime.now().minusMinutes(5).withSecond(0).withNano(0)
        runBlocking {
            container.saveTask(TaskDraft(title = "写周报", date = start.toLocalDate(), startTime = start.toLocalTime(),
                durationMinutes = 60, prepareMinutes = 0, category = Category.OTHER))
        }
        startLiveService()
        awaitUntil { liveCardTitle() == "写周报" }
    }

    @Test
    fun chargingCardShowsWhileChargingAndItsAckPutsItAway() {
        // A sticky battery broadcast: charging on AC power at level 60 of scale 100, that is 60 %.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_LEVEL, 60)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        container.batteryMonitor.triggerUpdate()
        // The service starts only once the monitor has read the charging state, so the card finds
        // charging already recorded.
        awaitUntil { container.batteryMonitor.readings.value?.reading?.charging == true }
        startLiveService()
        awaitUntil { liveCardTitle() == "正在充电" }
        // Fires the PendingIntent of the card's action titled 收到. The card must then be withdrawn,
        // so its title reads null.
        notifications.getNotification(1001).actions.first { it.title == "收到" }.actionIntent.send()
        awaitUntil { liveCardTitle() == null }
    }

    private fun overlayTickArmed(): Boolean =
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .any { shadowOf(it.operation).savedIntent.action == AlarmScheduler.ACTION_OVERLAY_TICK }

    private fun dot(): View =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.single()

    /**
     * The dot's position comes from its window layout parameters as an (x, y) pair.
     */
    private fun dotPlace(): Pair<Int, Int> = (dot().layoutParams as WindowManager.LayoutParams).let { it.x to it.y }

    @Test
    fun keepAliveServiceShowsItsDotAndKeepsTheOverlayTick() {
        // The overlay permission must be granted before the service can add the dot window.
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildService(FloatingKeepAliveService::class.java,
            Intent().setAction(FloatingKeepAliveService.ACTION_START)).create().startCommand(0, 1)
        services += controller
        // The service must have called startForeground with its own notification id.
        assertEquals(FloatingKeepAliveService.NOTIFICATION_ID, shadowOf(controller.get()).lastForegroundNotificationId)
        // Keep-alive is on by default: the dot appears with its tip, and the tick is armed.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "悬浮点已重置到屏幕左上角" }
        awaitUntil { overlayTickArmed() }
        // The dot starts at (0, 0), matching the toast that says it was reset to the top-left
        // corner.
        assertEquals(0 to 0, dotPlace())
        // The tick wakes the running service, which arms the next one, and moves the dot.
        container.alarmScheduler.cancelOffsetTick()
        // The tick is cancelled first, so the alarm seen afterwards can only have been armed by
        // the tick handled below.
        assertFalse(overlayTickArmed())
        // An explicit broadcast to AlarmReceiver, as the alarm would deliver it.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).setAction(AlarmScheduler.ACTION_OVERLAY_TICK))
        awaitUntil { overlayTickArmed() && dotPlace() != 0 to 0 }
        // Hidden, the dot stays on screen at 1 px and 10 % opacity.
        runBlocking { container.settingsStore.dataStore.edit { it[SettingKeys.overlayHidden] = true } }
        // Hiding shrinks the window to width 1 and sets the view's alpha to 0.1 rather than
        // removing it.
        awaitUntil { dot().layoutParams.width == 1 && dot().alpha == 0.1f }
    }
}
