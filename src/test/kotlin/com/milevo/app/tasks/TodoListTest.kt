/*
 * Saves tasks straight through the app container and then opens MainActivity on the TASKS page
 * through a widget-page extra, with the notice and onboarding flags set. The tests cover the date
 * range of the list, the priority filter and its reset, completing a task by its check box,
 * deleting and postponing through a long press, and creating and renaming a group. shown is the
 * probe the tests use to find a list entry, and it scrolls to the entry when it finds it. clear
 * removes the flags, the tasks and the groups afterwards, because the store and the database
 * persist across tests in this process.
 */
package com.milevo.app.tasks

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import app.reminder2.TaskStatus
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import org.junit.Assert.assertTrue
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.reminder2.Category
import app.reminder2.Priority
import app.reminder2.TaskDraft
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.core.awaitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalTime

/** The to-do page (Group.TASKS) as MainActivity shows it, against the app's database. */
@RunWith(RobolectricTestRunner::class)
class TodoListTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()

    /**
     * The result of saveTask is used as the task id for findTask and pointsFor. Duration 30,
     * prepare 0 and ROUTINE are fixed; priority defaults to NORMAL and the date to today.
     */
    private fun save(title: String, start: LocalTime, priority: Priority = Priority.NORMAL, date: LocalDate = LocalDate.now()) =
        runBlocking { app.container.saveTask(TaskDraft(title = title, date = date, startTime = start, durationMinutes = 30, prepareMinutes = 0, category = Category.ROUTINE, priority = priority)) }

    private fun openTasks(): ActivityScenario<MainActivity> {
        runBlocking {
            app.container.settingsStore.dataStore.edit {
                it[booleanPreferencesKey("user_notice_accepted")] = true
                it[booleanPreferencesKey("onboarding_done")] = true
            }
        }
        // This extra picks the page the activity opens on; "TASKS" selects the to-do page.
        val intent = Intent(app, MainActivity::class.java).putExtra("com.milevo.app.extra.WIDGET_PAGE", "TASKS")
        return ActivityScenario.launch(intent)
    }

    /** The settings store and the database outlive the test in this process: leave them as found. */
    @After
    fun clear() = runBlocking {
        // Only the two flags are removed; other keys in the store stay as they are.
        app.container.settingsStore.dataStore.edit {
            it.remove(booleanPreferencesKey("user_notice_accepted"))
            it.remove(booleanPreferencesKey("onboarding_done"))
        }
        // Each task goes through the container's deleteTask, not the repository.
        app.container.repository.allTasks().forEach { app.container.deleteTask(it.id) }
        // The entries of getStepsList are the groups that aGroupIsCreatedAndRenamed reads its
        // names from, and deleteGroup removes them by id.
        app.container.repository.getStepsList().forEach { app.container.repository.deleteGroup(it.id) }
    }

    /** Whether the page's list holds [text], scrolled to it when it does. */
    private fun shown(text: String): Boolean = runCatching {
        // performScrollToNode throws when no node has the text, and onNode throws when the
        // scrollable node is missing or not unique. runCatching turns any of these into false.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
    }.isSuccess

    @Test
    fun listShowsTheRangeTasksAndFiltersThem() {
        save("买牛奶", LocalTime.of(0, 1), Priority.HIGH)
        save("浇花", LocalTime.of(0, 2))
        // Dated tomorrow, this task must stay outside the list's range, while the two tasks for
        // today show.
        save("明天的会", LocalTime.of(9, 0), date = LocalDate.now().plusDays(1))
        openTasks().use {
            awaitUntil { shown("买牛奶") && shown("浇花") }
            assert(!shown("明天的会"))
            // The result is ignored; the call only scrolls the 优先级 chip into view before it is
            // tapped.
            shown("优先级")
            compose.onNodeWithText("优先级").performClick()
            compose.onNodeWithText("高").performClick()
            // With the filter on 高, the HIGH task stays and the NORMAL task 浇花 disappears.
            awaitUntil { shown("买牛奶") && !shown("浇花") }
        }
    }

    /** The to-do page filtered to high priority: its tasks as rows with a check box and, on a long press, actions. */
    private fun openHighPriority(title: String): ActivityScenario<MainActivity> = openTasks().also {
        awaitUntil { shown(title) && shown("优先级") }
        compose.onNodeWithText("优先级").performClick()
        compose.onNodeWithText("高").performClick()
        // Waits for a toggleable node whose parent holds the title, meaning the task's check box,
        // so the filtered rows are laid out before the test acts on them.
        awaitUntil { compose.onAllNodes(isToggleable() and hasParent(hasText(title))).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun allClearsThePriorityFilter() {
        save("买牛奶", LocalTime.of(0, 1), Priority.HIGH)
        save("浇花", LocalTime.of(0, 2))
        openHighPriority("买牛奶").use {
            // After 全部 the NORMAL task, hidden by the filter, has to show again.
            compose.onNodeWithText("全部").performClick()
            awaitUntil { shown("浇花") }
        }
    }

    /**
     * The title can match more than one node; the last one is taken as the list row.
     */
    private fun row(title: String) = compose.onAllNodesWithText(title).onLast()

    @Test
    fun theListsCheckBoxCompletesWithPoints() {
        // HIGH priority keeps the task visible under the filter. 23:59 is the last minute of
        // today.
        val id = save("晾衣服", LocalTime.of(23, 59), Priority.HIGH)
        openHighPriority("晾衣服").use {
            compose.onNode(isToggleable() and hasParent(hasText("晾衣服"))).performClick()
            awaitUntil { runBlocking { app.container.repository.findTask(id) }?.status == TaskStatus.COMPLETED }
            // Completion must also record more than zero points for this task id.
            assertTrue(runBlocking { app.container.repository.pointsFor(id) } > 0)
        }
    }

    @Test
    fun deletingFromTheListRemovesTheTask() {
        val id = save("取快递", LocalTime.of(23, 59), Priority.HIGH)
        openHighPriority("取快递").use {
            // A long press on the row opens its actions, where 删除 is picked.
            row("取快递").performTouchInput { longClick() }
            compose.onNodeWithText("删除").performClick()
            awaitUntil { runBlocking { app.container.repository.findTask(id) } == null }
        }
    }

    @Test
    fun postponingFromTheListMovesTheTaskToTomorrow() {
        val id = save("交作业", LocalTime.of(23, 59), Priority.HIGH)
        openHighPriority("交作业").use {
            row("交作业").performTouchInput { longClick() }
            compose.onNodeWithText("改期").performClick()
            // Of the postpone choices, 挪到明天 must set the date to today plus one day.
            compose.onNodeWithText("挪到明天").performClick()
            awaitUntil { runBlocking { app.container.repository.findTask(id) }?.date == LocalDate.now().plusDays(1) }
        }
    }

    @Test
    fun aGroupIsCreatedAndRenamed() {
        openTasks().use {
            // The name field of a new group sits in the page's list, so this waits until it can be
            // scrolled to.
            awaitUntil { shown("分组名称") }
            compose.onNodeWithText("分组名称").performTextInput("家务")
            compose.onNodeWithContentDescription("新建分组").performClick()
            awaitUntil { runBlocking { app.container.repository.getStepsList() }.any { it.name == "家务" } }
            shown("家务")
            // onFirst takes the first rename button; after cleanup, the group just made is
            // expected to be the only one.
            compose.onAllNodesWithContentDescription("改名").onFirst().performClick()
            // The last text field is taken as the rename dialog's, and its value is replaced from
            // 家务 to 家务活.
            compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("家务活")
            compose.onNodeWithText("确定").performClick()
            // Comparing against a one-element list shows the group was renamed in place, not added
            // as a second group.
            awaitUntil { runBlocking { app.container.repository.getStepsList() }.map { it.name } == listOf("家务活") }
        }
    }
}
