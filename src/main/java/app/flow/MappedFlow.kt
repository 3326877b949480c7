package app.flow

import app.reminder2.TaskGroup
import app.task.db.PlanEntity
import app.task.db.TaskGroupEntity
import app.task.db.TaskWithSteps
import app.task.repository.toPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.toTask

/**
 * A Room query flow whose rows are turned into the app's models on the way out; kind names the
 * rows: 1 plan rows into plans, 4 task-group rows into task groups, 5 task rows (with steps) into
 * tasks. The rows' type is the one the caller names for T.
 */
class MappedFlow<T>(private val upstream: Flow<*>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { rows ->
            collector.emit(
                when (kind) {
                    1 -> (rows as List<PlanEntity>).map { it.toPlan() }
                    4 -> (rows as List<TaskGroupEntity>).map { TaskGroup(it.id, it.name, it.sortOrder) }
                    5 -> (rows as List<TaskWithSteps>).map { it.toTask() }
                    else -> rows
                } as T
            )
        }
    }
}
