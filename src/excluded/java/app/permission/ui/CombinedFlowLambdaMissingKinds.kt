// Not built: kind 1 of app.permission.ui.CombinedFlowLambda (src/pending/java/app/permission/ui/
// CombinedFlowLambda.kt), moved here unchanged. It builds the to-do list state by combining the tasks of the
// range with the task groups and plans through TaskDetailActivity(state), a combiner class nothing in the tree
// defines (the to-do state's own assembler is missing), and reads the spec as TaskDashboardState, which
// nothing defines either. Nothing in the build calls CombinedFlowLambda with case 1. Kinds 0 and else (the
// day context and the calendar month) stay. The block is listed with the lines it had.
// case 1 (lines 49-90)
        1 -> {
            val reminder = repository.repository
            val state = listener as TaskDashboardState
            val option = state.scope
            val path = state.message
            val depth = state.preferences
            // TOMORROW moves the start one day ahead; the other options start on the given date.
            val ids = if (option == DayOption.TOMORROW) path.plusDays(1) else path
            val model = when (option) {
                DayOption.TODAY, DayOption.TOMORROW -> 1L
                DayOption.THREE_DAYS -> 3L
                // A custom range is clamped to 1–30 days, so the range never ends before it
                // starts.
                DayOption.CUSTOM -> depth.todoCustomRangeDays.coerceIn(1, 30).toLong()
            }
            val item = reminder.repository
            // Inclusive end: THREE_DAYS from the 10th covers the 10th to the 12th.
            val range = ids.plusDays(model - 1)
            val rows = item.observeTasksInRange(ids, range)
            val activeIds = MappedFlow(
                FlowUtil.createFlow(
                    (reminder.repository.taskGroupDao as TaskGroupDaoImpl).db,
                    false,
                    arrayOf("task_groups"),
                    TaskQuery(5)
                ),
                4
            )
            val categories = MappedFlow(
                FlowUtil.createFlow(
                    (reminder.planStore.dao as PlanDaoImpl).db,
                    false,
                    arrayOf("plans"),
                    TaskQuery(8)
                ),
                1
            )
            val notification = TaskDetailActivity(state)

            requestIds.emitAll(combine(rows, activeIds, categories, notification))
        }

// the imports only case 1 uses (lines 6-8)
import app.task.db.PlanDaoImpl
import app.task.db.StorageQueryFunction
import app.task.db.TaskGroupDaoImpl
