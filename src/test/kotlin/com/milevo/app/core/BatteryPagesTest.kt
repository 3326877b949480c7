/*
 * Launches MainActivity on the battery, monitor and overlay pages through the widget-page extra
 * and checks what the Compose UI shows. The edition and sampling switches are first written into
 * the app's settings DataStore. Readings come in through a sticky battery broadcast, shadow
 * UsageStatsManager events and shadow BatteryManager properties. Two tests call BatterySensor and
 * the usage tracker directly instead. Waits use awaitText or awaitUntil because the app loads its
 * stores on its own coroutine threads.
 */
package com.milevo.app.core

import android.content.ComponentName
import android.content.Intent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.BatteryManager
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.battery.BatteryReading
import app.battery.BatterySensor
import app.battery.PerfMonitor
import app.battery.session.SettingKeys
import app.permission.ui.ScheduleViewModel
import app.ui.clearDischargeSessions
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.data.db.CapsuleDatabase
import com.milevo.app.service.FloatingKeepAliveService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class BatteryPagesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()

    /**
     * The page name travels as the widget-page extra, so the activity opens directly on that page.
     * Each test closes the scenario with use.
     */
    private fun open(page: String) = ActivityScenario.launch<MainActivity>(
        Intent(app, MainActivity::class.java).putExtra("com.milevo.app.extra.WIDGET_PAGE", page),
    )

    /**
     * onNode expects exactly one node with a scroll-to-index action, the page's lazy list. It
     * scrolls that list until a node with the text is composed.
     */
    private fun scrollTo(text: String) =
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))

    // The settings store outlives a test in the sandbox: each test sets what it reads, and the store is
    // cleared after it (a metric overlay left on would keep the next test's frames running).
    @After
    fun clearSettings() {
        runBlocking { app.container.settingsStore.dataStore.edit { it.clear() } }
    }

    /**
     * The edition decides which panels appear. The always-high-frequency switch is set off, so
     * each test starts from low-frequency discharge sampling.
     */
    private fun setEdition(name: String) = runBlocking {
        app.container.settingsStore.dataStore.edit {
            it[SettingKeys.capsuleVersion] = name
            it[SettingKeys.batteryHighFrequencyAlways] = false
        }
    }

    @Test
    fun batteryPageShowsTheReadingsTheSamplingSwitchAndTheMonitorRecords() {
        setEdition("FULL")
        // A sticky broadcast is delivered at once to any later receiver of ACTION_BATTERY_CHANGED.
        // Temperature is given in tenths of a degree, so 315 shows as 31.5 ℃.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING),
        )
        open("BATTERY").use {
            compose.awaitText("31.5 ℃")
            compose.onNodeWithText("放电状态为低频采样；可在设置里打开「始终保持高频次监测轮询」。").assertExists()
            scrollTo("始终保持高频次监测轮询")
            // After the scroll, the first toggleable node is taken to be the high-frequency
            // switch.
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            // waitUntil polls the tree, because the switch writes to the DataStore before the
            // sampling text can change.
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("极客版充放电均为 1 秒采样，数据同时写入 24 小时曲线。").fetchSemanticsNodes().isNotEmpty()
            }
            scrollTo("学习健康度")
            scrollTo("24 小时电量")
            scrollTo("续航预测")
            // Pressing 查看 is expected to open the session statistics, and the 统计会话 text confirms
            // it.
            compose.onNodeWithText("查看").performClick()
            compose.onNodeWithText("统计会话").assertExists()
        }
        setEdition("FULL")
    }

    @Test
    fun perAppCardShowsTheAppsUsedToday() {
        setEdition("FULL")
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        // The events are placed minutes before now. Reader is resumed and never paused, while maps
        // is resumed and then paused a minute later.
        usage.addEvent("com.example.reader", now - 240_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", now - 120_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.maps", now - 60_000, UsageEvents.Event.ACTIVITY_PAUSED)
        open("BATTERY").use {
            compose.awaitText("电池")
            scrollTo("应用功耗估算")
            // awaitText is used because the per-app rows appear only after the page's first draw.
            compose.awaitText("com.example.reader")
            compose.onNodeWithText("com.example.maps").assertExists()
            compose.onNodeWithText("2 分钟", substring = true).assertExists()
        }
    }

    @Test
    fun monitorPageShowsTheGeekPanelAndStopsSamplingOnLeaving() {
        setEdition("NEON")
        // Robolectric delivers each frame at once, so PerfMonitor's frame callback, which asks for
        // every next frame, would never let the page settle: the test stands in for its sampling.
        PerfMonitor.enabled = true
        // With enabled set by hand, the page reads this fps value in place of a measured one and
        // shows it with one decimal as 58.0 FPS.
        PerfMonitor.fps = 58f
        open("MONITOR").use {
            compose.awaitText("当前会话 · 实时监控")
            scrollTo("1 小时帧率")
            compose.onNodeWithText("58.0 FPS").assertExists()
            scrollTo("本机信息")
        }
        setEdition("FULL")
        // The test turned enabled on before opening the page, so a false value here means leaving
        // the page switched sampling off.
        assertFalse(PerfMonitor.enabled)
    }

    @Test
    fun overlaySwitchTurnsTheMetricOverlayOnThroughTheKeepAliveService() {
        // Granting overlay drawing in the shadow settings lets the page treat the overlay as
        // allowed.
        ShadowSettings.setCanDrawOverlays(true)
        open("OVERLAY").use {
            // The page draws once the capsule state has loaded.
            compose.awaitText("指标悬浮窗")
            // This drains the services started while launching, so the check below sees only a
            // start caused by the switch.
            while (shadowOf(app).nextStartedService != null) Unit
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            // The setting is checked first and the keep-alive service start is awaited separately,
            // since the two happen at different moments.
            awaitUntil { runBlocking { app.container.settingsStore.settings.first() }.metricOverlayEnabled }
            awaitUntil {
                shadowOf(app).nextStartedService?.component == ComponentName(app, FloatingKeepAliveService::class.java)
            }
        }
    }

    @Test
    fun chargeCounterReadsAMahCountAsItIsAndAMicroampHourCountInMah() {
        val battery = shadowOf(app.getSystemService(BatteryManager::class.java))
        // The same charge is given once in mAh and once in µAh, and both are expected to read as
        // 4200 mAh.
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 4200)
        assertEquals(4200, BatterySensor(app).readBattery().chargeCounterMah)
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 4_200_000)
        assertEquals(4200, BatterySensor(app).readBattery().chargeCounterMah)
    }

    @Test
    fun clearingDischargeSessionsEndsTheOpenSession() {
        val vm = ScheduleViewModel(app)
        val tracker = vm.repository.usageMonitor
        val dao = CapsuleDatabase.getInstance(app).batteryDao()
        // A discharging reading at 80 %. The copy below changes only the level, to 79.
        val reading = BatteryReading(30f, 80, 4000, 4000, 300f, null, false, false, false, null, null)
        val t = System.currentTimeMillis()
        // Processing this reading at t opens one discharge session, and the count of 1 confirms
        // it.
        runBlocking { tracker.processUsage(reading, t, 5000, false, true, false) }
        assertEquals(1, runBlocking { dao.loadDischargeSessions() }.size)
        // The clear is not awaited here, so the loop below repeats the reading until the clear has
        // taken effect.
        vm.clearDischargeSessions()
        // Once cleared, the next reading opens a new session instead of writing to the deleted row.
        awaitUntil {
            runBlocking {
                // Each pass feeds a reading two minutes later. A startPct of 79 can only come from
                // a session opened after the clear, because the old session started at 80.
                tracker.processUsage(reading.copy(levelPercent = 79), t + 120_000L, 5000, false, true, false)
                dao.loadDischargeSessions().singleOrNull()?.startPct == 79
            }
        }
    }
}
