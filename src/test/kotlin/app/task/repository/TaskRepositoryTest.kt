/*
 * Tests TaskRepository and PlanRepository over the real database. It covers saving, reading and
 * editing a task with steps, and generating a daily series and moving its first occurrence. It
 * also covers adding, reordering and deleting groups, expiring, archiving and deleting plans, and
 * replacing a template's blocks. Both repositories share the DAOs of one CapsuleDatabase instance,
 * opened when the test object is built, and the After step closes and clears it. Dates are
 * relative to today, so the series and plan checks hold on any day the suite runs.
 */
package app.task.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.battery.session.ScheduleTemplates
import app.reminder2.Category
import app.reminder2.Plan2
import app.reminder2.PlanColor
import app.reminder2.PlanType
import app.reminder2.RepeatMode
import app.reminder2.ScheduleType
import app.reminder2.TaskDraft
import app.reminder2.TaskGroup
import app.reminder2.TaskStatus
import app.reminder2.TaskStepDraft
import com.milevo.app.data.db.CapsuleDatabase
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tasks, steps, series, groups, plans and templates, read and written through the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new test object for each test method, so each test opens an instance after
     * the previous After has cleared the old one.
     */
    private val db = CapsuleDatabase.getInstance(context)
    private val tasks = TaskRepository(db.taskDao(), db.templateDao(), db.groupDao(), db.planDao())
    private val plans = PlanRepository(db.planDao(), db.taskDao())
    private val today = LocalDate.now()

    @After
    fun close() {
        CapsuleDatabase.instance?.close()
        CapsuleDatabase.instance = null
    }

    /**
     * Every draft starts at 09:30 and lasts 30 minutes with 5 minutes of preparation. Tests vary
     * only the title, date, repeat mode, id and steps.
     */
    private fun draft(title: String, date: LocalDate = today, repeat: RepeatMode = RepeatMode.ONCE, id: Long = 0, steps: List<TaskStepDraft> = emptyList()) =
        TaskDraft(
            id = id, title = title, date = date, startTime = LocalTime.of(9, 30), durationMinutes = 30,
            prepareMinutes = 5, category = Category.FOCUS, steps = steps, repeat = repeat,
        )

    @Test
    fun taskWithStepsIsSavedReadAndEdited() = runBlocking {
        val saved = tasks.saveTask(draft("写报告", steps = listOf(TaskStepDraft(0, "提纲", 10), TaskStepDraft(0, "正文", 20))))
        val task = tasks.findTask(saved.taskId)!!
        assertEquals(listOf("提纲", "正文"), task.steps.map { it.title })
        assertEquals(LocalTime.of(9, 30), task.startTime)
        assertEquals(TaskStatus.IDLE, task.status)
        assertEquals(listOf("写报告"), tasks.tasksForDate(today).map { it.title })

        // updateStatus stores both the status and the points, and pointsFor reads the points back.
        tasks.updateStatus(saved.taskId, TaskStatus.COMPLETED, 12)
        // Passing the saved id makes saveTask rewrite that task instead of adding a new one.
        tasks.saveTask(draft("写周报", id = saved.taskId, steps = listOf(TaskStepDraft(0, "汇总", 15))))
        val edited = tasks.findTask(saved.taskId)!!
        // An edit keeps a finished status and the points earned, and rewrites the steps.
        assertEquals(TaskStatus.COMPLETED, edited.status)
        assertEquals(12, tasks.pointsFor(saved.taskId))
        assertEquals(listOf("汇总"), edited.steps.map { it.title })
    }

    @Test
    fun dailySeriesGetsItsOccurrencesOnce() = runBlocking {
        val saved = tasks.saveTask(draft("喝水", repeat = RepeatMode.DAILY))
        // With a three-day horizon the series needs today, tomorrow and the day after. The saved
        // task is already today's, so two occurrences are created, and a second call finds none
        // missing.
        assertEquals(2, tasks.ensureOccurrences(3) { true })
        assertEquals(0, tasks.ensureOccurrences(3) { true })
        val series = tasks.allTasks()
        assertEquals(listOf(today, today.plusDays(1), today.plusDays(2)), series.map { it.date })
        // Every occurrence, the first included, carries the first task's id as its seriesId.
        assertTrue(series.all { it.seriesId == saved.taskId })

        // Moving the first occurrence onto the next day replaces the occurrence already there.
        val moved = tasks.saveTask(draft("喝水", date = today.plusDays(1), repeat = RepeatMode.DAILY, id = saved.taskId))
        // Two ids are replaced, yet allTasks keeps a single task on the next day. Both other
        // occurrences are gone, not only the one on the target day.
        assertEquals(2, moved.replacedTaskIds.size)
        assertEquals(listOf(today.plusDays(1)), tasks.allTasks().map { it.date })
    }

    @Test
    fun groupsAreAddedOrderedAndDeleted() = runBlocking {
        // nextStepPosition adds the group and returns its id. The assertion below shows the name
        // trimmed and the groups listed in insertion order.
        val work = tasks.nextStepPosition(TaskGroup(0, " 工作 ", 0))
        val home = tasks.nextStepPosition(TaskGroup(0, "家务", 0))
        assertEquals(listOf("工作", "家务"), tasks.getStepsList().map { it.name })
        // Position 5 lies past the end of a two-group list, and work ends up last.
        tasks.moveStep(work, 5)
        assertEquals(listOf(home, work), tasks.getStepsList().map { it.id })

        val saved = tasks.saveTask(draft("扫地").copy(groupId = home))
        // Deleting a group keeps its task and resets the task's groupId to 0.
        tasks.deleteGroup(home)
        assertEquals(listOf(work), tasks.getStepsList().map { it.id })
        assertEquals(0L, tasks.findTask(saved.taskId)!!.groupId)
    }

    @Test
    fun plansAreArchivedDeletedAndCloseTheirTasksWhenExpired() = runBlocking {
        // This PERIOD plan ended yesterday, so pruneExpired counts 1 for its single open task and
        // marks that task SKIPPED.
        val planId = plans.savePlan(
            Plan2(0, "考试", "", PlanColor.CORAL, PlanType.PERIOD, today.minusDays(10), today.minusDays(1), today.minusDays(10).toEpochDay(), false),
        )
        val saved = tasks.saveTask(draft("复习").copy(planId = planId))
        assertEquals(1, tasks.pruneExpired())
        assertEquals(TaskStatus.SKIPPED, tasks.findTask(saved.taskId)!!.status)

        plans.setArchived(planId, true)
        assertTrue(plans.getPlans().single().archived)
        plans.deletePlan(planId)
        assertTrue(plans.getPlans().isEmpty())
        // Deleting the plan detaches its task by resetting planId to 0 rather than deleting the
        // task. targetDate then finds no plan.
        assertEquals(0L, tasks.findTask(saved.taskId)!!.planId)
        assertNull(plans.targetDate(planId))
    }

    @Test
    fun templateIsReplacedWithItsBlocks() = runBlocking {
        val type = ScheduleType.entries.first()
        // Saving twice for the same type replaces the weekend blocks with the day blocks instead
        // of adding to them.
        tasks.saveTemplate(type, ScheduleTemplates.weekendBlocks)
        tasks.saveTemplate(type, ScheduleTemplates.dayBlocks)
        val blocks = tasks.templateBlocks(type)
        assertEquals(ScheduleTemplates.dayBlocks.map { it.title }, blocks.map { it.title })
        // Block start times come back as LocalTime, and the last day block starts at 22:30.
        assertEquals(LocalTime.of(22, 30), blocks.last().startTime)
    }
}
