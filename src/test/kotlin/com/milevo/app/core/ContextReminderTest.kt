/*
 * Drives context reminders end to end under Robolectric. Rules are written, encoded, into the
 * settings DataStore, and then a broadcast to SystemSignalReceiver, AlarmReceiver or
 * NotificationActionReceiver, or a direct container call, starts the work. Results arrive
 * asynchronously and are polled from several places: the reminder notification with id 1004, the
 * trace log, the pending suggestion, the repository, the pending queue and the AlarmManager
 * shadow. The gate tests call checkGate on the settings store directly with chosen timestamps, so
 * daily limits and duplicate windows are checked without real waiting.
 */
package com.milevo.app.core

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.battery.session.SettingKeys
import app.reminder.SyncCoroutine
import app.reminder2.Category
import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.RuleType
import app.reminder2.TaskDraft
import app.reminder2.TaskStatus
import app.rules.CalendarItemFactory
import calendar.RateOutcome
import calendar.SignalType
import calendar.SystemSignal
import calendar.TraceLog
import calendar.TriggerSuggestion
import com.milevo.app.CapsuleApp
import com.milevo.app.R
import com.milevo.app.scheduler.AlarmReceiver
import com.milevo.app.scheduler.NotificationActionReceiver
import com.milevo.app.scheduler.SystemSignalReceiver
import java.time.LocalDateTime
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** Context reminders: a signal through the rules, the gate, the posted reminder and its actions. */
@RunWith(RobolectricTestRunner::class)
class ContextReminderTest {
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    /**
     * A getter, so every use reads the app's container afresh.
     */
    private val container get() = app.container
    /**
     * The notification manager's shadow, through which posted notifications are looked up by id.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    // The settings store outlives a test; each test starts and ends on the defaults.
    @Before @After
    fun clearSettings() {
        runBlocking { container.settingsStore.dataStore.edit { it.clear() } }
    }

    /**
     * Builds an enabled, high-priority rule with the id and type the test chooses. A positive
     * linkedTaskId switches the action to ATTACH_TASK, and zero or less keeps CUSTOM.
     */
    private fun rule(id: Long, type: RuleType, linkedTaskId: Long = 0L, dailyLimit: Int = 0) = ReminderRule(
        id = id, name = "", type = type, enabled = true,
        action = if (linkedTaskId > 0) ReminderAction.ATTACH_TASK else ReminderAction.CUSTOM,
        message = "带上钥匙", messageTask = "", messageMinutes = "", messageTime = "", messageSlotsMask = 0,
        linkedTaskId = linkedTaskId, wifiSsid = "", bluetoothName = "", bluetoothAddress = "",
        appPackages = emptyList(), appLabels = emptyList(), triggerMinuteOfDay = 0, calendarLeadMinutes = 15,
        timeWindowEnabled = false, startMinuteOfDay = 0, endMinuteOfDay = 0, daysMask = 127,
        dailyLimit = dailyLimit, highPriority = true,
    )

    private fun saveRules(vararg rules: ReminderRule) = runBlocking {
        // Replaces the whole stored rule list under reminderRulesV2 with these rules, encoded by
        // CalendarItemFactory, so only the current test's rules apply.
        container.settingsStore.dataStore.edit { it[SettingKeys.reminderRulesV2] = CalendarItemFactory.encodeRules(rules.toList()) }
    }

    /**
     * Context reminders are looked up under notification id 1004, and null means none is showing.
     */
    private fun reminder(): Notification? = notifications.getNotification(1004)

    @Test
    fun headsetSignalPostsTheReminderAndItsAcceptPreparesTheTask() {
        // Grants the notification permission so the reminder can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A start 30 minutes ahead, cut to the whole minute, gives the linked task a future slot.
        val start = LocalDateTime.now().plusMinutes(30).withSecond(0).withNano(0)
        val draft = TaskDraft(title = "晨跑", date = start.toLocalDate(), startTime = start.toLocalTime(),
            durationMinutes = 30, prepareMinutes = 0, category = Category.OTHER)
        // Saved through the container, and the returned id is what the rule links to.
        val id = runBlocking { container.saveTask(draft) }
        saveRules(rule(41, RuleType.HEADSET, linkedTaskId = id))
        val sent = System.currentTimeMillis()
        // A plug broadcast with state 1, sent explicitly to SystemSignalReceiver, is the headset
        // signal the HEADSET rule answers.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).setClass(app, SystemSignalReceiver::class.java))
        awaitUntil { reminder() != null }
        // The ATTACH_TASK reminder is titled with the linked task's title.
        assertEquals("晨跑", reminder()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Robolectric hands this broadcast to the app's runtime headset receiver too, and the gate refuses
        // that repeat, so the sent entry need not be the newest.
        awaitUntil { TraceLog.traceEntriesFlow.value.any { it.atMillis >= sent && it.detail == "通知已发出" && it.success } }
        // Fires the reminder's 开始准备 action the way a tap would.
        reminder()!!.actions.first { it.title == "开始准备" }.actionIntent.send()
        // Polls the repository until the action's asynchronous write moves the task into
        // PREPARE_WINDOW.
        awaitUntil { runBlocking { container.repository.findTask(id) }?.status == TaskStatus.PREPARE_WINDOW }
        // Taking the action also removes the reminder notification.
        assertNull(reminder())
    }

    @Test
    fun dismissActionClearsTheSuggestion() {
        // Seeds a pending suggestion directly, with no task attached, so only the dismiss path
        // runs.
        container.pendingSuggestion.value = TriggerSuggestion(
            type = RuleType.WIFI, ruleId = 1L, ruleName = "回家", priority = 0, iconRes = R.drawable.ic_notification,
            title = "回家", message = "带上钥匙", taskId = null, atMillis = System.currentTimeMillis(),
        )
        app.sendBroadcast(
            Intent(app, NotificationActionReceiver::class.java).setAction(NotificationActionReceiver.ACTION_REMINDER_DISMISS)
        )
        // Dismissing clears the container's pending suggestion to null.
        awaitUntil { container.pendingSuggestion.value == null }
    }

    @Test
    fun calendarTickRemindsOfTheComingEvent() {
        // Waits for the start-up refresh (it arms the daily wake), so the reminder comes from the tick.
        awaitUntil { armed("com.milevo.app.action.DAILY_WAKE") }
        // The event begins 10 minutes from now, inside the rule's 15-minute calendar lead, and
        // lasts one hour (3 600 000 ms).
        val begin = System.currentTimeMillis() + 10 * 60_000L
        // Registers a fake calendar provider that answers every query with one event row: id 77,
        // titled 组会, not all-day.
        ShadowContentResolver.registerProviderInternal(CalendarContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
                MatrixCursor(arrayOf("event_id", "begin", "end", "title", "allDay")).apply {
                    addRow(arrayOf<Any>(77L, begin, begin + 3_600_000L, "组会", 0))
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // A CALENDAR_SOON rule is the rule the tick checks upcoming events against.
        saveRules(rule(61, RuleType.CALENDAR_SOON))
        // The calendar must be readable and reminders postable before the tick is sent.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CALENDAR)
        // Sends the calendar tick action straight to AlarmReceiver instead of waiting for an
        // alarm.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).setAction("com.milevo.app.action.CALENDAR_TICK"))
        // The reminder's text begins with the event's title.
        awaitUntil { reminder()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.startsWith("组会") == true }
        // The event is inside its lead already, so the watch arms its next tick.
        awaitUntil { armed("com.milevo.app.action.CALENDAR_TICK") }
    }

    /**
     * True when any alarm in the AlarmManager shadow holds a PendingIntent whose saved intent has
     * the given action.
     */
    private fun armed(action: String): Boolean = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .any { shadowOf(it.operation).savedIntent.action == action }

    @Test
    fun theGateHoldsEachRulesDailyLimit() = runBlocking {
        val store = container.settingsStore
        val now = System.currentTimeMillis()
        // With a limit of 2, the calls at now and now + 1 s are allowed and the third, at now + 2
        // s, gets DAILY_LIMIT. The event key is null, so only the daily count is involved.
        val twice = rule(51, RuleType.WIFI, dailyLimit = 2)
        assertEquals(RateOutcome.ALLOWED, store.checkGate(twice, null, now, 0))
        assertEquals(RateOutcome.ALLOWED, store.checkGate(twice, null, now + 1_000L, 0))
        assertEquals(RateOutcome.DAILY_LIMIT, store.checkGate(twice, null, now + 2_000L, 0))
        // Each rule keeps its own count.
        assertEquals(RateOutcome.ALLOWED, store.checkGate(rule(52, RuleType.WIFI, dailyLimit = 2), null, now + 3_000L, 0))
    }

    @Test
    fun theGateHoldsTheDuplicateWindowOfEachEvent() = runBlocking {
        val store = container.settingsStore
        val t = System.currentTimeMillis()
        // Every call uses this one rule, so the outcomes depend only on the event key and the time
        // gap.
        val soon = rule(53, RuleType.CALENDAR_SOON)
        assertEquals(RateOutcome.ALLOWED, store.checkGate(soon, "calendar:7", t, 0))
        // The same key one hour later is still a duplicate, while calendar:8 at the same moment is
        // a new event. The later check at exactly six hours passes, so that boundary is allowed.
        assertEquals(RateOutcome.EVENT_DUPLICATE, store.checkGate(soon, "calendar:7", t + 3_600_000L, 0))
        assertEquals(RateOutcome.ALLOWED, store.checkGate(soon, "calendar:8", t + 3_600_000L, 0))
        // A calendar event waits 6 hours, an app launch 1 minute.
        assertEquals(RateOutcome.ALLOWED, store.checkGate(soon, "calendar:7", t + 6 * 3_600_000L, 0))
        // App keys have their own window: 30 000 ms later is refused, and exactly 60 000 ms later
        // passes.
        assertEquals(RateOutcome.ALLOWED, store.checkGate(soon, "app:com.example.mail", t, 0))
        assertEquals(RateOutcome.EVENT_DUPLICATE, store.checkGate(soon, "app:com.example.mail", t + 30_000L, 0))
        assertEquals(RateOutcome.ALLOWED, store.checkGate(soon, "app:com.example.mail", t + 60_000L, 0))
    }

    @Test
    fun aSignalThatArrivesDuringADispatchIsDispatchedByThatDrain() = runBlocking {
        // Two rules, each answering one of the two signals sent below.
        saveRules(rule(61, RuleType.HEADSET), rule(62, RuleType.POWER_CONNECTED))
        // editing tells the test the blocking edit has begun, and release lets that edit finish.
        val editing = CountDownLatch(1)
        val release = CountDownLatch(1)
        // A settings edit in progress holds the first batch at the gate's own edit.
        val edit = launch(Dispatchers.IO) { container.settingsStore.dataStore.edit { editing.countDown(); release.await() } }
        // Waits until the DataStore edit is inside its block, so the gate's own edit has to queue
        // behind it.
        editing.await()
        // The first signal enters the queue, and the drain takes it out and then stalls at the
        // gate.
        container.handleSignal(SystemSignal(SignalType.HEADSET_PLUGGED))
        // An empty queue shows the first batch was taken while its dispatch is still held.
        awaitUntil { synchronized(container.pendingQueue) { container.pendingQueue.isEmpty() } }
        // This second signal arrives while the drain is still running.
        container.handleSignal(SystemSignal(SignalType.POWER_CONNECTED))
        // Lets the held edit end, which lets the held dispatch continue.
        release.countDown()
        edit.join()
        // The drain ends (and lets go of its job) only once the second batch is dispatched too.
        awaitUntil { synchronized(container.pendingQueue) { container.pendingQueue.isEmpty() && container.outputJob == null } }
    }

    @Test
    fun aPhoneStateGrantRestartsTheCallStateMonitor() {
        // The call-state monitor is reached through the watcher's bluetoothMonitor property. It is
        // unregistered while READ_PHONE_STATE is not granted.
        val callState = container.calendarWatcher.bluetoothMonitor
        assertFalse(callState.registered)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // After the grant, one SyncCoroutine run is enough for the monitor to register.
        runBlocking { SyncCoroutine(container, 0).run() }
        assertTrue(callState.registered)
    }
}
