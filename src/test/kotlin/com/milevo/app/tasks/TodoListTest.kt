package com.milevo.app.tasks

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import android.app.AlarmManager
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import app.permission.ui.newDraft
import app.ui.TaskEditor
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

    private fun save(title: String, start: LocalTime, priority: Priority = Priority.NORMAL, date: LocalDate = LocalDate.now()) =
        runBlocking { app.container.saveTask(TaskDraft(title = title, date = date, startTime = start, durationMinutes = 30, prepareMinutes = 0, category = Category.ROUTINE, priority = priority)) }

    private fun openTasks(page: String = "TASKS"): ActivityScenario<MainActivity> {
        runBlocking {
            app.container.settingsStore.dataStore.edit {
                it[booleanPreferencesKey("user_notice_accepted")] = true
                it[booleanPreferencesKey("onboarding_done")] = true
            }
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("com.milevo.app.extra.WIDGET_PAGE", page)
        return ActivityScenario.launch(intent)
    }

    /** Whether the page's list holds [text], scrolled to it when it does. */
    /** The settings store and the database outlive the test in this process: leave them as found. */
    @After
    fun clear() = runBlocking {
        app.container.settingsStore.dataStore.edit {
            it.remove(booleanPreferencesKey("user_notice_accepted"))
            it.remove(booleanPreferencesKey("onboarding_done"))
        }
        app.container.repository.allTasks().forEach { app.container.deleteTask(it.id) }
    }

    private fun shown(text: String): Boolean = runCatching {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
    }.isSuccess

    @Test
    fun listShowsTheRangeTasksAndFiltersThem() {
        save("买牛奶", LocalTime.of(0, 1), Priority.HIGH)
        save("浇花", LocalTime.of(0, 2))
        save("明天的会", LocalTime.of(9, 0), date = LocalDate.now().plusDays(1))
        openTasks().use {
            awaitUntil { shown("买牛奶") && shown("浇花") }
            assert(!shown("明天的会"))
            shown("优先级")
            compose.onNodeWithText("优先级").performClick()
            compose.onNodeWithText("高").performClick()
            awaitUntil { shown("买牛奶") && !shown("浇花") }
        }
    }

    private fun alarmsFor(taskId: Long) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .mapNotNull { it.operation?.let { op -> shadowOf(op).savedIntent } }
        .filter { it.getLongExtra("extra_alarm_task_id", -1L) == taskId }

    /** Types [value] into the editor's number field of [button] and confirms it. */
    private fun typeNumber(button: String, value: String) {
        compose.onNodeWithText(button).performClick()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(value)
        compose.onAllNodesWithText("确定").onLast().performClick()
    }

    @Test
    fun theEditorCreatesATaskWithItsStepsPriorityAndAlarm() {
        openTasks("TODAY").use {
            awaitUntil { compose.onAllNodesWithText("新建待办").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("新建待办").performClick()
            compose.onNodeWithText("标题").performTextInput("交房租")
            val start = TaskEditor.newDraft(LocalDate.now(), Category.OTHER).startTime
            compose.onNodeWithText("%02d:%02d".format(start.hour, start.minute)).performClick()
            typeNumber("修改小时", "23")
            typeNumber("修改分钟", "59")
            compose.onAllNodesWithText("确定").onLast().performClick()
            // The step field sits below the priority row in the editor's column: scrolled to, both show.
            compose.onNodeWithText("新步骤").performScrollTo().performTextInput("拿钥匙")
            compose.onNodeWithText("高").performClick()
            compose.onNodeWithText("添加步骤").performClick()
            compose.onNodeWithText("保存").performClick()
            awaitUntil { runBlocking { app.container.repository.allTasks() }.any { it.title == "交房租" } }
            val task = runBlocking { app.container.repository.allTasks() }.single { it.title == "交房租" }
            assertEquals(LocalTime.of(23, 59), task.startTime)
            assertEquals(Priority.HIGH, task.priority)
            assertEquals(listOf("拿钥匙"), task.steps.map { it.title })
            awaitUntil { alarmsFor(task.id).isNotEmpty() }
        }
    }
}
