/*
 * Launches MainActivity, fills in the task editor (title, a start time set through its hour and
 * minute fields, one step, high priority), saves, and then checks the stored task in the
 * repository. It also checks for an alarm in Robolectric's shadow AlarmManager. The @Before method
 * stores the notice and onboarding flags under their raw key names before the activity starts.
 * alarmsFor links a saved task to its alarms through the task id carried as an intent extra.
 */
package com.milevo.app.tasks

import android.app.AlarmManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.permission.ui.newDraft
import app.reminder2.Category
import app.reminder2.Priority
import app.ui.TaskEditor
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.core.awaitUntil
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The task editor (新建待办 on the today page) against the app's database and alarms. A class of its
 * own: the alarms of a test after another in the same JVM don't show in the shadow alarm manager.
 */
@RunWith(RobolectricTestRunner::class)
class TaskEditorTest {
    /**
     * The rule is created empty because ActivityScenario starts the activity inside the test; the
     * rule only reaches that activity's compose tree.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()

    @Before
    fun acceptNoticeAndOnboarding() = runBlocking {
        app.container.settingsStore.dataStore.edit {
            // These keys are written by raw name here, not through SettingKeys.
            it[booleanPreferencesKey("user_notice_accepted")] = true
            it[booleanPreferencesKey("onboarding_done")] = true
        }
        // This makes the method return Unit (void) rather than the Preferences from edit, as JUnit
        // requires.
        Unit
    }

    /**
     * Goes over every scheduled alarm and skips those without a PendingIntent. It unwraps each
     * saved Intent and keeps those whose "extra_alarm_task_id" equals taskId. An intent without
     * the extra reads as -1.
     */
    private fun alarmsFor(taskId: Long) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .mapNotNull { it.operation?.let { op -> shadowOf(op).savedIntent } }
        .filter { it.getLongExtra("extra_alarm_task_id", -1L) == taskId }

    /** Types [value] into the editor's number field of [button] and confirms it. */
    private fun typeNumber(button: String, value: String) {
        // Opens the number dialog for the hour or minute.
        compose.onNodeWithText(button).performClick()
        // The editor's title field also accepts text, so the last text field is taken as the
        // dialog's. Replacement clears the shown value first, so "23" isn't appended to it.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(value)
        // The last 确定 belongs to the dialog that is open on top.
        compose.onAllNodesWithText("确定").onLast().performClick()
    }

    @Test
    fun theEditorCreatesATaskWithItsStepsPriorityAndAlarm() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // Polls for the button, because onNodeWithText would fail at once if the page weren't
            // composed yet.
            awaitUntil { compose.onAllNodesWithText("新建待办").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("新建待办").performClick()
            compose.onNodeWithText("标题").performTextInput("交房租")
            // The editor's default start time comes from the same newDraft call. Formatted with
            // "%02d:%02d", 9:05 becomes "09:05", the text of the time button.
            val start = TaskEditor.newDraft(LocalDate.now(), Category.OTHER).startTime
            compose.onNodeWithText("%02d:%02d".format(start.hour, start.minute)).performClick()
            // 23:59 is the last minute of the day, later than the launch time except when the test
            // runs during that very minute.
            typeNumber("修改小时", "23")
            typeNumber("修改分钟", "59")
            // This last 确定 closes the time picker itself, after both of its fields are set.
            compose.onAllNodesWithText("确定").onLast().performClick()
            // The step field sits below the priority row in the editor's column: scrolled to, both show.
            compose.onNodeWithText("新步骤").performScrollTo().performTextInput("拿钥匙")
            compose.onNodeWithText("高").performClick()
            compose.onNodeWithText("添加步骤").performClick()
            compose.onNodeWithText("保存").performClick()
            // Saving is asynchronous, so this polls. single then also requires that exactly one
            // task has this title.
            awaitUntil { runBlocking { app.container.repository.allTasks() }.any { it.title == "交房租" } }
            val task = runBlocking { app.container.repository.allTasks() }.single { it.title == "交房租" }
            assertEquals(LocalTime.of(23, 59), task.startTime)
            assertEquals(Priority.HIGH, task.priority)
            assertEquals(listOf("拿钥匙"), task.steps.map { it.title })
            // The alarm may be scheduled after the row is written, so it is polled for on its own.
            awaitUntil { alarmsFor(task.id).isNotEmpty() }
        }
    }
}
