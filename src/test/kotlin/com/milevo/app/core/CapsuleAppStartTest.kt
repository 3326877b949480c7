/*
 * Starts the whole app under Robolectric and checks what start-up leaves behind. That covers the
 * day page with the user notice over it, the notice's agree button on a tiny screen, the
 * notification channels, the container with its started calendar watcher, and the widget page
 * extra that MainActivity consumes. The Compose rule is empty because each UI test launches
 * MainActivity itself through ActivityScenario and closes it with use.
 */
package com.milevo.app.core

import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CapsuleAppStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The application instance Robolectric creates for the test. Its container is read after
     * start-up, and its scope is cancelled in the After method.
     */
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()

    // The coordinator's start-up work outlives these short tests; it is cancelled before Robolectric
    // tears the app down, so it can't fail on the next test's environment.
    @After
    fun cancelStartUp() = app.container.scope.cancel()

    @Test
    fun startShowsTheDayPageUnderTheUserNotice() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits for the day page's 新建待办 text, then checks that the notice is still present on
            // top of it.
            compose.awaitText("新建待办")
            compose.onNodeWithText("用户须知").assertExists()
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp")
    fun onAShortScreenTheNoticeBodyScrollsAndItsAgreeButtonClosesIt() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitText("新建待办")
            // assertIsDisplayed fails unless the button is actually on screen, and the click then
            // accepts the notice.
            compose.onNodeWithText("我已阅读并同意").assertIsDisplayed().performClick()
            // The notice closes asynchronously, so the test polls until no node with its title is
            // left.
            awaitUntil { compose.onAllNodesWithText("用户须知").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun startCreatesTheChannelsAndPublishesTheContainer() {
        assertNotNull(app.container)
        // Collects the id of every registered channel. All six listed ids must be among them, and
        // extra channels are allowed.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        assertTrue(
            channels.containsAll(listOf("keep_alive", "task_live", "task_fallback", "task_reminder", "reminder_live", "system"))
        )
        // The device monitors are started once, by the hub's flag.
        assertTrue(app.container.calendarWatcher.started)
    }

    @Test
    fun widgetPageExtraIsTakenOnceByMainActivity() {
        // Opens MainActivity the way a widget would, with the page extra set to BATTERY.
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("com.milevo.app.extra.WIDGET_PAGE", "BATTERY")
        // After launch, the extra has been removed from the activity's own intent, which is how
        // "taken once" is checked.
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                assertFalse(activity.intent.hasExtra("com.milevo.app.extra.WIDGET_PAGE"))
            }
        }
    }
}
