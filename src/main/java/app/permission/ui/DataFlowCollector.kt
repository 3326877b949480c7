/*
 * Handles each emitted value according to kind and forwards results to the downstream collector
 * held in first. Kind 0 turns a LocalDate into its epoch day and runs a suspending Room query on
 * the task database through the model's repository, then emits the query result. Kind 2 keeps a
 * counter in a shared Ref.IntRef. Values for any other kind are ignored.
 */
package app.permission.ui

import androidx.room.util.performSuspending
import app.task.db.TaskDao
import app.task.db.TaskDaoImpl
import java.io.Serializable
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by several flows; kind selects what is done with each value
// and how first and second are interpreted.
class DataFlowCollector(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : FlowCollector<Any?> {

    /**
     * Reorders the arguments so the downstream collector becomes first and the serializable value
     * becomes second.
     */
    constructor(second: Serializable, downstream: FlowCollector<*>, kind: Int) : this(kind, downstream, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downstream = first as FlowCollector<Any?>
                val date = value as LocalDate
                val tasks = (second as ScheduleViewModel).repository.repository
                val dao = tasks.dao as TaskDao
                val epochDay = date.toEpochDay()
                // Because emit suspends until the query returns, the upstream flow waits before it
                // sends the next date.
                val result = performSuspending(
                    (dao as TaskDaoImpl).db, true, false,
                    androidx.room.support.d_2(25, epochDay)
                )
                downstream.emit(result)
            }
            2 -> {
                // Drops the first value, passes on the rest.
                val skipped = second as Ref.IntRef
                val count = skipped.element
                // The counter only rises from 0 to 1: the first emit sees 0 and increments it, and
                // every later emit sees 1 and forwards its value.
                if (count >= 1) {
                    val downstream = first as FlowCollector<Any?>
                    downstream.emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
        }
    }
}
