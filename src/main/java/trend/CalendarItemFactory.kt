package trend

import app.reminder2.Task
import app.reminder2.TaskStatus
import calendar.SummaryTrendPoint
import java.time.LocalDate

/** One trend bar: of the tasks dated from start to end (both included), how many are done. */
fun CalendarItemFactory(tasks: List<Task>, start: LocalDate, end: LocalDate, label: String): SummaryTrendPoint {
    val inBucket = tasks.filter { !it.date.isBefore(start) && !it.date.isAfter(end) }
    return SummaryTrendPoint(label, inBucket.count { it.status == TaskStatus.COMPLETED }, inBucket.size)
}
