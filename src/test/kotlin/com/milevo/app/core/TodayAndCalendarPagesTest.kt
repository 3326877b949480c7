/*
 * Compose UI tests for the page bar, the today page and the calendar, run under Robolectric with
 * MainActivity launched in each test. The @Before step marks the notice and onboarding as done so
 * no dialog covers the pages. Task tests go through onTodayPage. It takes the ReminderCoordinator
 * from the activity's ScheduleViewModel, and the tests save their tasks with it, because within
 * one JVM that coordinator can belong to an earlier test's application. saveTask places a task a
 * minute ahead on today's date. The tests then click through the UI and check the task's status,
 * its points and the messages shown.
 */
package com.milevo.app.core

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.permission.ui.ScheduleViewModel
import app.reminder.ReminderCoordinator
import app.reminder2.Category
import app.reminder2.Plan
import app.reminder2.RuleType
import app.reminder2.TaskDraft
import app.reminder2.TaskStatus
import calendar.TriggerSuggestion
import com.milevo.app.R
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TodayAndCalendarPagesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val container get() = app.container

    @Before
    fun acceptNoticeAndOnboarding() = runBlocking {
        container.settingsStore.dataStore.edit {
            it[booleanPreferencesKey("user_notice_accepted")] = true
            it[booleanPreferencesKey("onboarding_done")] = true
        }
        // Ends the block with Unit so the @Before method returns Unit, that is void, instead of
        // the result of edit.
        Unit
    }

    private fun saveTask(title: String, coordinator: ReminderCoordinator): Long {
        // A minute from now, kept on today's date (the today page shows today's tasks only).
        val now = LocalDateTime.now()
        // At 10:15:42 the start becomes 10:16:00. At 23:59:30, a minute ahead falls on the next
        // day at 00:00, so the start falls back to 23:59:00 today.
        val start = now.plusMinutes(1).withSecond(0).withNano(0)
            .let { if (it.toLocalDate() == now.toLocalDate()) it else now.withHour(23).withMinute(59).withSecond(0).withNano(0) }
        val draft = TaskDraft(
            title = title, date = start.toLocalDate(), startTime = start.toLocalTime(),
            durationMinutes = 30, prepareMinutes = 0, category = Category.OTHER,
        )
        return runBlocking { coordinator.saveTask(draft) }
    }

    /**
     * pageTab is the shared matcher for a tab in the page bar.
     */
    private fun tab(label: String) = compose.onNode(pageTab(label))

    // Tall enough that the to-do page's filter bar shows under the tasks of the other tests in this JVM.
    @Test @Config(qualifiers = "h1200dp")
    fun thePageBarOpensEachPage() {
        // Each pair is a tab label and a text that appears once its page is open. The calendar
        // header uses the pattern yyyy年M月, for example 2025年3月.
        val pages = listOf(
            "日历" to YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy年M月")), "待办" to "范围",
            "计划" to "新建计划", "充放电会话" to "全部会话", "主动提醒" to "主动提醒规则", "电池" to "实时数据",
            "悬浮窗" to "指标悬浮窗", "伙伴" to "总成长", "备份" to "立即备份", "权限" to "权限与引导",
            "诊断" to "上岛测试", "设置" to "成长节奏", "今日" to "统计",
        )
        // The labels must equal the FULL plan's group labels as a set, so the loop visits every
        // page the bar offers.
        assertEquals(Plan.FULL.groups.map { it.label }.toSet(), pages.map { it.first }.toSet())
        ActivityScenario.launch(MainActivity::class.java).use {
            // 新建待办 is awaited as the sign that the today page has loaded.
            compose.awaitText("新建待办")
            for ((label, text) in pages) {
                tab(label).performClick()
                compose.awaitText(text)
            }
        }
    }

    /**
     * Opens the today page and hands on the coordinator its view model holds: in one JVM the view
     * model factory keeps the first test's application, and so its coordinator.
     */
    private fun onTodayPage(block: (ReminderCoordinator) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.awaitText("新建待办")
            // lateinit because the value is set inside the onActivity callback and read after it.
            lateinit var coordinator: ReminderCoordinator
            // The view model's repository property is the coordinator the page itself uses.
            scenario.onActivity { coordinator = ViewModelProvider(it)[ScheduleViewModel::class.java].repository }
            block(coordinator)
        }

    @Test
    fun completingATaskOnTheTodayPageGivesItsPointsAndTheBubble() = onTodayPage { coordinator ->
        val id = saveTask("读书", coordinator)
        compose.awaitText("读书")
        compose.onNodeWithText("读书").performClick()
        compose.onNodeWithText("完成").performScrollTo().performClick()
        // Completion is written asynchronously, so the status is polled until it reads COMPLETED.
        awaitUntil { runBlocking { coordinator.repository.findTask(id) }?.status == TaskStatus.COMPLETED }
        // Completing this task must award exactly 10 points.
        assertEquals(10, runBlocking { coordinator.repository.pointsFor(id) })
        compose.awaitText("「读书」完成 · +10 成长")
    }

    @Test
    fun aSuggestionShowsOnTheTodayPageAndAcceptingItPreparesItsTask() = onTodayPage { coordinator ->
        val id = saveTask("散步", coordinator)
        // The suggestion is placed directly in the coordinator, so the page shows it without a
        // rule firing. taskId ties it to the task saved above.
        coordinator.pendingSuggestion.value = TriggerSuggestion(
            type = RuleType.WIFI, ruleId = 1L, ruleName = "回家", priority = 0, iconRes = R.drawable.ic_notification,
            title = "到家了", message = "去散步吧", taskId = id, atMillis = System.currentTimeMillis(),
        )
        compose.awaitText("到家了")
        compose.onNodeWithText("好的").performClick()
        // Accepting clears the pending suggestion and moves the task to PREPARE_WINDOW.
        awaitUntil { coordinator.pendingSuggestion.value == null }
        assertEquals(TaskStatus.PREPARE_WINDOW, runBlocking { coordinator.repository.findTask(id) }?.status)
        compose.awaitText("现在开始准备「散步」。")
        // No node showing the suggestion's title may remain once it has been accepted.
        assertEquals(0, compose.onAllNodesWithText("到家了").fetchSemanticsNodes().size)
    }

    @Test
    fun theCalendarOverlaysBackClosesIt() = onTodayPage {
        // The today page's calendar control is the node with text 日历 and the Button role, which
        // keeps it apart from the bar's 日历 tab.
        compose.onNode(hasText("日历") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        compose.awaitText("返回")
        compose.onNodeWithText("返回").performClick()
        // The overlay counts as closed once no 返回 node is left.
        awaitUntil { compose.onAllNodesWithText("返回").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun pickingAMonthShowsItAndAHolidayShowsItsLabelOnItsDay() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitText("新建待办")
            tab("日历").performClick()
            val month = YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy年M月"))
            compose.awaitText(month)
            compose.onNodeWithText(month).performClick()
            // The month dialog's first editable field is the year and the second is the month.
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextReplacement("2026")
            fields[1].performTextReplacement("9")
            compose.onNodeWithText("确定").performClick()
            compose.awaitText("2026年9月")
            // 25 September 2026 is the Mid-Autumn day: a holiday, so a rest day, and the lunar festival.
            compose.onNodeWithText("25").performClick()
            // The heading shows the picked day with its weekday: 25 September 2026 is a Friday.
            compose.awaitText("9 月 25 日 · 周五")
            compose.awaitText("休息日 · 中秋节 · 还没有安排")
        }
    }
}
