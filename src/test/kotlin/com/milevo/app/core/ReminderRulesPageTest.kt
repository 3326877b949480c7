/*
 * Drives the 主动提醒 tab through Compose UI tests under Robolectric and checks each action against
 * what the settings store holds afterward. Each test first calls seed to mark the first-start
 * notice and onboarding as done and to store its rules. It then calls launch to start MainActivity
 * and switch to the tab, and uses openRulesAt or scrollTo to bring a row into view before
 * clicking. Results are read back with stored() inside awaitUntil, because the page writes to the
 * store asynchronously. Seeding, and in the trace test the signal, must happen before launch so
 * the page loads that data.
 */
package com.milevo.app.core

import android.Manifest
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.RuleType
import calendar.SignalType
import calendar.SystemSignal
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.saveRules

/** The 主动提醒 tab: the rules page, the rule editor, the quiet hours and the trace. */
@RunWith(RobolectricTestRunner::class)
class ReminderRulesPageTest {
    /**
     * An empty rule starts no activity of its own: each test launches MainActivity through
     * ActivityScenario, and the rule finds that activity's Compose content.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    /**
     * A getter, so every read goes through the application's current container.
     */
    private val store get() = app.container.settingsStore

    /**
     * Only the name, type and enabled flag vary. Every rule gets id 1, the custom action and the
     * message "该起来走走", and all other arguments are fixed.
     */
    private fun rule(name: String, type: RuleType, enabled: Boolean) = ReminderRule(
        1L, name, type, enabled, ReminderAction.CUSTOM, "该起来走走", "", "", "", 0, 0L, "", "", "",
        emptyList(), emptyList(), 480, 15, false, 0, 1439, 127, 3, false,
    )

    /**
     * Blocks for the first value the settings flow emits: a snapshot of the store, not a live
     * view.
     */
    private fun stored() = runBlocking { store.settings.first() }

    /**
     * The two flags keep the notice and onboarding dialogs from covering the page. With no
     * arguments, an empty rule list is saved.
     */
    private fun seed(vararg rules: ReminderRule) = runBlocking {
        store.dataStore.edit {
            it[booleanPreferencesKey("user_notice_accepted")] = true
            it[booleanPreferencesKey("onboarding_done")] = true
        }
        store.saveRules(rules.toList())
    }

    /** Starts the app and opens the 主动提醒 tab from the page bar. */
    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also {
        compose.awaitText("主动提醒")
        compose.onNodeWithText("主动提醒").performClick()
        compose.awaitText("主动提醒规则")
    }

    // The stored settings reach the page from the store's own thread: wait until the text is there.
    private fun scrollTo(text: String) = compose.waitUntil(10_000) {
        // The lookup throws while the lazy list has no node with the text yet. runCatching turns
        // that into false, so waitUntil retries for up to 10 s.
        runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring = true)) }.isSuccess
    }

    private fun openRulesAt(text: String) {
        compose.onNodeWithText("主动提醒规则").performClick()
        scrollTo(text)
    }

    @Test
    fun switchEnablesARule() {
        seed(rule("喝水", RuleType.HEADSET, false))
        launch().use {
            openRulesAt("喝水")
            // Matches the clickable node nested inside the clickable row that shows 喝水, which is
            // the row's switch. Clicking the row itself opens the editor, as the editor test
            // shows.
            compose.onNode(hasClickAction() and hasAnyAncestor(hasClickAction() and hasText("喝水", substring = true)))
                .performClick()
            // single() also fails the check if more than one rule has been stored.
            awaitUntil { stored().reminderRules.single().enabled }
        }
    }

    @Test
    fun wifiRuleIsRefusedWithoutLocationThenSaved() {
        seed()
        launch().use { scenario ->
            openRulesAt("新建")
            compose.onNodeWithText("新建").performClick()
            compose.onNodeWithText("新建主动提醒").assertExists()
            // Takes the first node showing 保存, because the text can match more than one node.
            compose.onAllNodesWithText("保存")[0].performClick()
            // Without location permission, saving brings up a notice naming 「位置信息」 and nothing is
            // stored. The next assertion confirms the store is still empty.
            compose.onNodeWithText("「位置信息」", substring = true).assertExists()
            assertTrue(stored().reminderRules.isEmpty())
            compose.onNodeWithText("知道了").performClick()

            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // After the grant, the activity goes back through STARTED to RESUMED, so any
            // permission check made on resume runs again before the second save.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            compose.onAllNodesWithText("保存")[0].performClick()
            // The rule saved from the blank editor is expected to have the WIFI type.
            awaitUntil { stored().reminderRules.singleOrNull()?.type == RuleType.WIFI }
        }
    }

    @Test
    fun editorRenamesAndNamesTheToDoThenDeletesARule() {
        seed(rule("喝水", RuleType.HEADSET, true))
        launch().use {
            openRulesAt("喝水")
            compose.onNodeWithText("喝水").performClick()
            compose.onNodeWithText("编辑主动提醒").assertExists()
            // The name field is the editable node whose text is 喝水.
            compose.onNode(hasSetTextAction() and hasText("喝水")).performTextReplacement("喝水提醒")
            compose.onNodeWithText("插入待办名").performScrollTo().performClick()
            // The insert dialog's field is the only editable node with a dialog ancestor, which
            // keeps it apart from the editor's fields.
            compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("写周报")
            compose.onNodeWithText("插入").performClick()
            compose.onAllNodesWithText("保存")[0].performClick()
            // The stored message must be the original text followed by a space and the inserted
            // to-do name in 「」: "该起来走走 「写周报」".
            awaitUntil { stored().reminderRules.single().let { it.name == "喝水提醒" && it.buildMessage() == "该起来走走 「写周报」" } }

            scrollTo("喝水提醒")
            // The renamed rule is opened again to reach its 删除 button.
            compose.onNodeWithText("喝水提醒").performClick()
            compose.onNodeWithText("删除").performScrollTo().performClick()
            // Deleting needs this second confirmation. The store empties only after it.
            compose.onNodeWithText("删除这条规则").performClick()
            awaitUntil { stored().reminderRules.isEmpty() }
        }
    }

    @Test
    fun quietHoursAreSwitchedOnAndTheirStartPicked() {
        seed()
        launch().use {
            // The card's switches are siblings of its texts: quiet hours is the first, media silence the second.
            compose.onAllNodes(isToggleable() and hasAnySibling(hasText("免打扰时段")))[0].performScrollTo().performClick()
            // The time field shows 23:00 only after the switch is on, so the store write is
            // awaited first.
            awaitUntil { stored().quietHoursEnabled }
            compose.awaitText("23:00")
            compose.onNodeWithText("23:00").performScrollTo().performClick()
            // The start shows 23:00, which is minute 1380. One press of the first ▲ has to turn it
            // into 00:00 for the stored start minute to become 0.
            compose.onAllNodesWithText("▲")[0].performClick()
            compose.onNodeWithText("确定").performClick()
            awaitUntil { stored().quietStartMinute == 0 }
        }
    }

    @Test
    fun traceShowsASignalThatMissedTheRule() {
        // A rule of no weekday: the signal reaches the coordinator and is traced as a miss.
        seed(rule("充电提醒", RuleType.POWER_CONNECTED, true).copy(daysMask = 0))
        // The signal is handled before the page opens, so the miss is already in the trace when
        // the 触发已到达 section is scrolled to.
        runBlocking { app.container.handleSignal(SystemSignal(SignalType.POWER_CONNECTED)) }
        launch().use {
            openRulesAt("触发已到达")
            compose.onNodeWithText("触发已到达，但规则条件未匹配", substring = true).assertExists()
        }
    }
}
