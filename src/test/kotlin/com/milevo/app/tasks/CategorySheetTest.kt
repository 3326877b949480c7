/*
 * Seeds the settings store with the notice and onboarding flags and two custom category names,
 * launches MainActivity, walks through the 设置 tab to the 分类编辑 sheet, and deletes one name there.
 * The checks read the persisted settings rather than the screen, so they prove what the sheet
 * wrote after 完成. clearStore wipes the store after each test, so a later test in the same process
 * starts from an empty store.
 */
package com.milevo.app.tasks

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.battery.session.SettingKeys
import app.reminder2.CustomTarget
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.core.awaitText
import com.milevo.app.core.awaitUntil
import com.milevo.app.core.pageTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Rule
import org.robolectric.RobolectricTestRunner

/** The category sheet (分类编辑 in the settings list) against the app's settings store. */
@RunWith(RobolectricTestRunner::class)
class CategorySheetTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * A getter, so every use fetches the settings store from the running application's container.
     */
    private val store get() = ApplicationProvider.getApplicationContext<CapsuleApp>().container.settingsStore

    /** Runs the node's click action (the tab, row or button), wherever it is drawn. */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    @After fun clearStore() = runBlocking { store.dataStore.edit { it.clear() }; Unit }

    @Test
    fun deletingACustomCategoryDropsItFromTheSetAndTheLayout() {
        runBlocking {
            store.dataStore.edit {
                // The launch below waits straight for the 设置 tab, and that relies on both flags
                // being stored as true.
                it[SettingKeys.userNoticeAccepted] = true
                it[SettingKeys.onboardingDone] = true
                // There are two names so that one is left after the delete: {"遛狗","练琴"} minus "遛狗"
                // must leave exactly {"练琴"}.
                it[SettingKeys.customCategories] = setOf("遛狗", "练琴")
            }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitText("设置")
            compose.onNode(pageTab("设置")).tap()
            // The 分类编辑 row may sit below the visible part of the settings list, so the list is
            // scrolled until that row exists in the tree.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("分类编辑"))
            compose.onNodeWithText("分类编辑").tap()
            compose.awaitText("完成")
            // The custom names follow the built-in ones in the sheet's list.
            compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasContentDescription("删除遛狗"))
            compose.onNodeWithContentDescription("删除遛狗").tap()
            // Confirms the deletion in the dialog that the row's delete icon opens.
            compose.onNodeWithText("删除").tap()
            compose.onNodeWithText("完成").tap()
            // The write happens asynchronously, so this polls, reading the first emission of the
            // settings flow on each try.
            awaitUntil { runBlocking { store.settings.first() }.customCategories == setOf("练琴") }
            val layout = runBlocking { store.settings.first() }.categoryLayout
            // The deleted name must also leave the category layout, while the kept one stays in
            // it.
            assertTrue(CustomTarget("练琴") in layout && CustomTarget("遛狗") !in layout)
        }
    }
}
