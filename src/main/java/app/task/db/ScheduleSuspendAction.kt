/*
 * Wraps one of two suspend calls as a no-argument suspend lambda: branch 0 replaces plan tasks
 * through PlanRepository, and any other value saves a template. The untyped fields are cast only
 * when invoke runs, so a wrong type fails then, not at construction.
 */
package app.task.db

import app.reminder2.ScheduleSpec
import app.reminder2.TemplateBlock as StepSpec
import java.io.Serializable

internal class ScheduleSuspendAction(
    private val receiver: Any,
    private val firstArg: Serializable,
    private val secondArg: List<*>,
    private val branch: Int,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        if (branch == 0) {
            PlanRepository.replacePlanTasks(
                receiver as CapsuleDaoImpl,
                firstArg as ArrayList<TaskEntity>,
                secondArg as ArrayList<TaskStepEntity>,
            )
        } else {
            saveTemplate(
                receiver as TemplateDao,
                firstArg as ScheduleSpec,
                secondArg as List<StepSpec>,
            )
        }
    }
}
