/*
 * Turns a one-argument callback into a ScheduleViewModel action, picking the action by the kind
 * code fixed at construction. Every branch casts the receiver to ScheduleViewModel and p1 to the
 * type that branch needs, so a wrong receiver or argument throws ClassCastException. invoke always
 * returns Unit.
 */
package app.permission.ui

import androidx.lifecycle.viewModelScope
import app.reminder2.Category
import app.reminder2.Plan2
import app.reminder2.Task
import app.reminder2.Priority
import calendar.SummaryRange
import kotlinx.coroutines.launch
import java.time.LocalDate

class ViewModelActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds with no branch of their own fall to the else branch, which sets pendingTask and
        // casts p1 to Priority?. These include 2 to 4, 6, 7, 12 to 20, and anything above 28.
        when (kind) {
            0 -> (receiver as ScheduleViewModel).rangeUnit.value = p1 as SummaryRange
            // Moves rangeStart by p1 units of the current rangeUnit, so the step size follows the
            // mode. For example, with WEEK and p1 = -1 the start moves back seven days, and with
            // MONTH and p1 = 2 it moves forward two months.
            1 -> {
                val vm = receiver as ScheduleViewModel
                val mode = vm.rangeUnit.value
                val current = vm.rangeStart.value
                val months = (p1 as Number).toLong()
                vm.rangeStart.value = when (mode) {
                    SummaryRange.DAY -> current.plusDays(months)
                    SummaryRange.WEEK -> current.plusWeeks(months)
                    SummaryRange.MONTH -> current.plusMonths(months)
                    SummaryRange.YEAR -> current.plusYears(months)
                }
            }
            5 -> (receiver as ScheduleViewModel).toggleTask(p1 as Task)
            8 -> (receiver as ScheduleViewModel).selectDate(p1 as LocalDate)
            9 -> (receiver as ScheduleViewModel).shiftMonth((p1 as Number).toLong())
            10 -> (receiver as ScheduleViewModel).selectDate(p1 as LocalDate)
            11 -> (receiver as ScheduleViewModel).shiftMonth((p1 as Number).toLong())
            21 -> (receiver as ScheduleViewModel).toggleTask(p1 as Task)
            22 -> (receiver as ScheduleViewModel).deleteTask(p1 as Task)
            23 -> (receiver as ScheduleViewModel).toggleTask(p1 as Task)
            24 -> (receiver as ScheduleViewModel).restore(p1 as Task)
            25 -> (receiver as ScheduleViewModel).selectedTab.value = p1 as DateRange
            26 -> (receiver as ScheduleViewModel).setTodoCustomDays((p1 as Number).toInt())
            27 -> (receiver as ScheduleViewModel).selectedTaskId.value = (p1 as Number).toLong()
            28 -> (receiver as ScheduleViewModel).editingTask.value = p1 as Category?
            else -> (receiver as ScheduleViewModel).pendingTask.value = p1 as Priority?
        }
        return Unit
    }
}
