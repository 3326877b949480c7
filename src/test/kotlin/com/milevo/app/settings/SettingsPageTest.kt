package com.milevo.app.settings

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.battery.session.SettingKeys
import app.reminder2.AppSettings
import app.reminder2.Plan
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.core.awaitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val container get() = app.container
    private fun settings(): AppSettings = runBlocking { container.settingsStore.settings.first() }

    private fun open(page: String, body: (ActivityScenario<MainActivity>) -> Unit) {
        val intent = Intent(app, MainActivity::class.java).putExtra("com.milevo.app.extra.WIDGET_PAGE", page)
        // The first-start notice and onboarding are done, so no dialog covers the page.
        runBlocking {
            container.settingsStore.dataStore.edit {
                it.remove(SettingKeys.capsuleVersion); it[SettingKeys.userNoticeAccepted] = true; it[SettingKeys.onboardingDone] = true
            }
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            compose.waitForIdle()
            body(scenario)
        }
    }

    /** The preferences store outlives the test's app: the edition and switches set here are cleared. */
    @After fun clearSettings() = runBlocking { container.settingsStore.dataStore.edit { it.clear() }; Unit }

    private fun scrollTo(text: String) {
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(text))
    }

    /** Runs the node's click action (the merged node of a button or a switch). */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun theEditionSwitchStoresTheChosenEdition() = open("SETTINGS") {
        scrollTo("当前版本")
        compose.onNodeWithText("当前版本").tap()
        compose.onNodeWithText("极客体验").tap()
        compose.onNodeWithText("切换").tap()
        awaitUntil { settings().version == Plan.NEON }
    }
}
