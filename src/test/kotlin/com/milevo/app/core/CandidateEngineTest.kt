/*
 * Checks CandidateEngine's decisions about a single rule: whether a minute of the day falls inside
 * the rule's time window, whether a Wi-Fi signal matches the rule's network, and whether a
 * suggestion is built. Each case builds a ReminderRule through the rule helper, which fixes every
 * field except the few a case changes. Each case then calls the engine directly under Robolectric
 * with a plain Application.
 */
package com.milevo.app.core

import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.RuleType
import calendar.SignalType
import calendar.SystemSignal
import engine.CandidateEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CandidateEngineTest {
    private val engine = CandidateEngine()

    /**
     * Fills a complete ReminderRule with fixed values: id 7, daysMask 127 with all seven low bits
     * set, and dailyLimit 0. A test sets only the type, network, window and action, and id 7 is
     * what the suggestion case expects back.
     */
    private fun rule(
        type: RuleType = RuleType.WIFI,
        ssid: String = "",
        window: Boolean = false,
        start: Int = 0,
        end: Int = 0,
        action: ReminderAction = ReminderAction.CUSTOM,
        linkedTaskId: Long = 0L,
    ) = ReminderRule(
        id = 7L, name = "", type = type, enabled = true, action = action, message = "带上钥匙",
        messageTask = "", messageMinutes = "", messageTime = "", messageSlotsMask = 0,
        linkedTaskId = linkedTaskId, wifiSsid = ssid, bluetoothName = "", bluetoothAddress = "",
        appPackages = emptyList(), appLabels = emptyList(), triggerMinuteOfDay = 0,
        calendarLeadMinutes = 15, timeWindowEnabled = window, startMinuteOfDay = start,
        endMinuteOfDay = end, daysMask = 127, dailyLimit = 0, highPriority = false,
    )

    @Test
    fun timeWindowWrapsPastMidnight() {
        // A window from 1320 (22:00) to 420 (07:00) has its start above its end, so it spans
        // midnight. 23:30 is minute 1410 and 06:59 is minute 419, and both fall inside.
        val night = rule(window = true, start = 22 * 60, end = 7 * 60)
        assertTrue(engine.isWithinWindow(night, 23 * 60 + 30))
        assertTrue(engine.isWithinWindow(night, 6 * 60 + 59))
        // Minute 420 equals the end and is outside, so the window's end is exclusive.
        assertFalse(engine.isWithinWindow(night, 7 * 60))
        // With the window turned off, the rule counts as inside at noon.
        assertTrue(engine.isWithinWindow(rule(window = false), 12 * 60))
    }

    @Test
    fun wifiRuleMatchesItsNetworkOnly() {
        val home = rule(ssid = "Home")
        // The rule's network "Home" matches a signal detail of "home", so the comparison ignores
        // case. A different network name is refused.
        assertTrue(engine.matchesSignal(home, SystemSignal(SignalType.WIFI_CONNECTED, detail = "home")))
        assertFalse(engine.matchesSignal(home, SystemSignal(SignalType.WIFI_CONNECTED, detail = "Office")))
        // A rule whose network name is left empty also matched the signal from "Office".
        assertTrue(engine.matchesSignal(rule(ssid = ""), SystemSignal(SignalType.WIFI_CONNECTED, detail = "Office")))
    }

    @Test
    fun linkedTaskRuleWithoutItsTaskGivesNoSuggestion() {
        val linked = rule(action = ReminderAction.ATTACH_TASK, linkedTaskId = 99L)
        // An ATTACH_TASK rule whose linked task 99 is not in the empty task list yields null
        // rather than a suggestion without its task.
        assertNull(engine.buildSuggestion(linked, SystemSignal(SignalType.WIFI_CONNECTED), emptyList(), 0L))
        // A CUSTOM rule needs no task, so its suggestion carries the rule's id 7 and a null task
        // id.
        val custom = engine.buildSuggestion(rule(), SystemSignal(SignalType.WIFI_CONNECTED), emptyList(), 1000L)
        assertEquals(7L, custom?.ruleId)
        assertNull(custom?.taskId)
    }
}
