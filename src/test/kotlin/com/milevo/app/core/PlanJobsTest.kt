/*
 * Drives plans, schedules and day templates through the real Compose UI and the container under
 * Robolectric. Each test first sets the notice and onboarding flags in the settings DataStore. The
 * launch helper can add a widget page extra to open a given page. After each tap, the test polls
 * the stores (plans, tasks, templates) until the asynchronous write shows up. The last test calls
 * applyPlan directly and then saves the built-in weekend blocks back as the weekend template.
 */
package com.milevo.app.core

import android.content.Intent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.battery.session.ScheduleTemplates
import app.reminder2.Category
import app.reminder2.Kind
import app.reminder2.ScheduleSpec
import app.reminder2.TaskDraft
import app.reminder2.TemplateBlock
import calendar.HolidayCalendar
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class PlanJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val repository get() = app.container.repository

    @Before
    fun acceptNotice() = runBlocking<Unit> {
        app.container.settingsStore.dataStore.edit {
            it[booleanPreferencesKey("user_notice_accepted")] = true
            it[booleanPreferencesKey("onboarding_done")] = true
        }
    }

    /**
     * A null page sends no extra at all.
     */
    private fun launch(page: String?) = ActivityScenario.launch<MainActivity>(
        Intent(app, MainActivity::class.java).apply { page?.let { putExtra("com.milevo.app.extra.WIDGET_PAGE", it) } }
    )

    /**
     * Both readers block on the suspend calls so tests can poll them inside awaitUntil.
     */
    private fun plans() = runBlocking { app.container.planStore.getPlans() }
    private fun tasks() = runBlocking { repository.allTasks() }

    // Scrolls once the page's list has the row: its data loads after the first frame.
    private fun scrollTo(text: String) = awaitUntil {
        // performScrollToNode throws while the row is missing, and runCatching turns that into
        // another round of the poll.
        runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text)) }.isSuccess
    }

    @Test
    fun planPageCreatesEditsArchivesRestoresFillsAndDeletesAPlan() {
        launch("PLANS").use {
            compose.awaitText("新建计划")
            // Searches the unmerged tree so the button's own text node is clicked.
            compose.onNodeWithText("新建计划", useUnmergedTree = true).performClick()
            // The editable node showing 计划名称 is the plan's name field.
            compose.onNode(hasSetTextAction() and hasText("计划名称")).performTextInput("晨跑")
            compose.onNodeWithText("保存").performClick()
            awaitUntil { plans().map { it.title } == listOf("晨跑") }
            // The page under the editor takes taps once the editor's dialog has gone.
            awaitUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("晨跑", useUnmergedTree = true).performClick()
            // A new plan shows zero for both the week's count and the streak.
            compose.onNodeWithText("本周 0 次 · 连续 0 天").assertExists()
            // 编辑 opens the editor on this plan.
            compose.onNodeWithText("编辑").performClick()
            // The editor opens with the saved name as its text, which is replaced in place.
            compose.onNode(hasSetTextAction() and hasText("晨跑")).performTextReplacement("夜跑")
            compose.onNodeWithText("保存").performClick()
            awaitUntil { plans().single().title == "夜跑" }
            awaitUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
            // 归档 and 恢复 flip the stored archived flag, which is checked after each tap.
            compose.onNodeWithText("归档").performClick()
            awaitUntil { plans().single().archived }
            compose.onNodeWithText("恢复").performClick()
            awaitUntil { !plans().single().archived }
            // The quick-add field files a task under the plan; the detail list and its statistics show it.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasSetTextAction())
            compose.onNode(hasSetTextAction()).performTextInput("拉伸")
            compose.onNodeWithText("+").performClick()
            // The new task must carry the plan's id, not just the right title.
            awaitUntil { tasks().any { it.title == "拉伸" && it.planId == plans().single().id } }
            // The detail list's count line shows one task after the quick add.
            scrollTo("计划内待办 · 1 条")
            scrollTo("拉伸")
            scrollTo("删除")
            compose.onNodeWithText("删除").performClick()
            // The second 删除 belongs to the confirmation and is the last matching node; confirming
            // removes the plan from the store.
            compose.onAllNodesWithText("删除").onLast().performClick()
            awaitUntil { plans().isEmpty() }
        }
    }

    @Test
    fun newScheduleIsSavedAsASchedule() {
        launch(null).use {
            compose.awaitText("日历")
            // Several nodes carry 日历, and the first one is clicked.
            compose.onAllNodesWithText("日历").onFirst().performClick()
            compose.onNodeWithText("添加").performClick()
            compose.onNode(hasSetTextAction() and hasText("标题")).performTextInput("看牙")
            compose.onNodeWithText("保存").performClick()
            // A task saved from this editor is stored with Kind.SCHEDULE.
            awaitUntil { tasks().any { it.title == "看牙" && it.kind == Kind.SCHEDULE } }
        }
    }

    @Test
    fun dayWithTasksIsFilledFromItsTemplate() {
        val today = LocalDate.now()
        // Today's rest-day status picks the template type and the built-in blocks the result is
        // compared with.
        val type = if (HolidayCalendar.isRestDay(today)) ScheduleSpec.WEEKEND else ScheduleSpec.WEEKDAY
        val blocks = if (type == ScheduleSpec.WEEKEND) ScheduleTemplates.weekendBlocks else ScheduleTemplates.dayBlocks
        // One ordinary task at 07:00 for 10 minutes makes today a day with tasks.
        runBlocking { repository.saveTask(TaskDraft(title = "取快递", date = today, startTime = LocalTime.of(7, 0), durationMinutes = 10, prepareMinutes = 0, category = Category.OTHER)) }
        // Titles of today's template-made tasks, ordered by start time, for an in-order comparison
        // with the blocks.
        fun fromTemplate() = runBlocking { repository.tasksForDate(today) }.filter { it.fromTemplate }.sortedBy { it.startTime }.map { it.title }
        launch(null).use {
            // The fill prompt's text names the template type's label.
            scrollTo("按${type.label}模板补几件")
            compose.onNodeWithText("按${type.label}模板补几件").performClick()
            // The filled tasks must match the template blocks one to one, in order.
            awaitUntil { fromTemplate() == blocks.map { it.title } }
        }
        // The built-in template was saved as this type's template.
        assertEquals(blocks, runBlocking { repository.templateBlocks(type) })
    }

    @Test
    fun aSavedTemplateIsWhatADayIsFilledFrom() = runBlocking {
        val day = LocalDate.now().plusDays(3)
        val block = TemplateBlock("整理书桌", LocalTime.of(10, 0), 20, 0, Category.CHORES)
        // Replaces the weekend template with a single block at 10:00 lasting 20 minutes.
        repository.saveTemplate(ScheduleSpec.WEEKEND, listOf(block))
        // applyPlan returns how many tasks it added: one, for the one block.
        assertEquals(1, app.container.applyPlan(ScheduleSpec.WEEKEND, day))
        assertEquals(listOf("整理书桌"), repository.tasksForDate(day).filter { it.fromTemplate }.map { it.title })
        // Saves the built-in weekend blocks back as the weekend template.
        repository.saveTemplate(ScheduleSpec.WEEKEND, ScheduleTemplates.weekendBlocks)
    }
}
