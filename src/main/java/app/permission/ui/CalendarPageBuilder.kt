/*
 * Builds calendar page data in one of two modes chosen by kind. Kind 0 packs its arguments into a
 * Triple of YearMonth, date and AppSettings. Every other kind turns a task list, a SummaryRange
 * and an anchor date into SummaryStats. That result holds status totals for the window,
 * per-category counts and trend buckets made by CalendarItemFactory. The public invoke copies the
 * arguments into a fresh builder, in an order that depends on kind, and the private invoke then
 * reads those fields.
 */
package app.permission.ui

import app.reminder2.AppSettings
import app.reminder2.Task
import app.reminder2.TaskStatus
import calendar.SummaryCategory
import calendar.SummaryRange
import calendar.SummaryStats
import labels.categoryLabel
import trend.CalendarItemFactory
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

class CalendarPageBuilder(val kind: Int) : suspend (Any?, Any?, Any?) -> Any {
    /**
     * These fields are set only on the per-call builder made in invoke, so the receiving
     * instance's own fields stay null.
     */
    var input: Any? = null
    var date: LocalDate? = null
    var range: Any? = null

    // Each call works on a fresh builder holding that call's arguments.
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val builder = CalendarPageBuilder(kind)
        when (kind) {
            // Kind 0 takes the date second and the settings third, while other kinds take the
            // range second and the date third.
            0 -> {
                builder.input = first
                builder.date = second as LocalDate?
                builder.range = third
            }

            else -> {
                builder.input = first
                builder.range = second
                builder.date = third as LocalDate?
            }
        }
        return builder.invoke()
    }

    private suspend fun invoke(): Any = when (kind) {
        0 -> Triple(
            input as YearMonth,
            date,
            range as AppSettings,
        )

        else -> {
            val tasks = input as List<Task>
            val summaryRange = range as SummaryRange
            // A summary needs an anchor, so a null date throws here.
            val anchor = date!!
            val (start, end) = when (summaryRange) {
                SummaryRange.DAY -> Pair(anchor, anchor)
                SummaryRange.WEEK -> {
                    // previousOrSame keeps a Monday as it is. A Wednesday anchor gives the Monday
                    // two days earlier through the Sunday four days later.
                    val s = anchor.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    Pair(s, s.plusDays(6))
                }

                SummaryRange.MONTH -> Pair(
                    anchor.withDayOfMonth(1),
                    anchor.with(TemporalAdjusters.lastDayOfMonth()),
                )

                // lengthOfYear returns 365 or 366, so the end is the last day of the year in both
                // cases.
                SummaryRange.YEAR -> Pair(anchor.withDayOfYear(1), anchor.withDayOfYear(anchor.lengthOfYear()))
            }
            // Both bounds are inclusive, so tasks on the start and end days are counted.
            val filtered = tasks.filter { it.date >= start && it.date <= end }
            // Tasks are grouped by the pair of category and label, so one category with two labels
            // gives two entries. Sorting is ascending, so the fewest open tasks come first.
            val categories = filtered
                .groupBy { Pair(it.category, categoryLabel(it)) }
                .map { (key, taskList) ->
                    SummaryCategory(
                        category = key.first,
                        label = key.second,
                        completed = taskList.count { it.status == TaskStatus.COMPLETED },
                        skipped = taskList.count { it.status == TaskStatus.SKIPPED },
                        open = taskList.count(Task::isPending),
                    )
                }.sortedWith(
                    compareBy<SummaryCategory> { it.open },
                )
            // Trend buckets: last 7 days, weekdays, week chunks of the month, or months of the year.
            val buckets = when (summaryRange) {
                // For DAY the trend covers the seven days ending at the anchor, oldest first. Like
                // every bucket, it gets the full task list and not the filtered one.
                SummaryRange.DAY -> (6 downTo 0).map { sub ->
                    val day = end.minusDays(sub.toLong())
                    CalendarItemFactory(tasks, day, day, "${day.monthValue}/${day.dayOfMonth}")
                }

                SummaryRange.WEEK -> (0..6).map { idx ->
                    val day = start.plusDays(idx.toLong())
                    val label = when (day.dayOfWeek) {
                        DayOfWeek.MONDAY -> "\u4e00"
                        DayOfWeek.TUESDAY -> "\u4e8c"
                        DayOfWeek.WEDNESDAY -> "\u4e09"
                        DayOfWeek.THURSDAY -> "\u56db"
                        DayOfWeek.FRIDAY -> "\u4e94"
                        DayOfWeek.SATURDAY -> "\u516d"
                        DayOfWeek.SUNDAY -> "\u65e5"
                    }
                    CalendarItemFactory(tasks, day, day, label)
                }

                // The month is cut into seven-day chunks from the 1st, and the last chunk is
                // clipped to end. A 29-day month gives 1-7, 8-14, 15-21, 22-28 and a single-day
                // bucket labelled 29.
                SummaryRange.MONTH -> buildList {
                    var cursor = start
                    while (!cursor.isAfter(end)) {
                        val bucketEnd = minOf(cursor.plusDays(6), end)
                        add(
                            CalendarItemFactory(
                                tasks = tasks,
                                start = cursor,
                                end = bucketEnd,
                                label = if (cursor == bucketEnd) cursor.dayOfMonth.toString() else "${cursor.dayOfMonth}-${bucketEnd.dayOfMonth}",
                            ),
                        )
                        // Starting the next chunk after bucketEnd always moves the cursor forward,
                        // so the loop stops once it passes end.
                        cursor = bucketEnd.plusDays(1)
                    }
                }

                // All twelve months of the anchor's year are listed, even months that have no
                // tasks.
                SummaryRange.YEAR -> (1..12).map { monthIndex ->
                    val monthStart = start.withMonth(monthIndex).withDayOfMonth(1)
                    val monthEnd = YearMonth.from(monthStart).atEndOfMonth()
                    CalendarItemFactory(
                        tasks = tasks,
                        start = monthStart,
                        end = monthEnd,
                        label = monthIndex.toString(),
                    )
                }
            }
            // The totals count only tasks inside the window, while the trend can reach outside it,
            // as the DAY buckets do.
            SummaryStats(
                range = summaryRange,
                anchor = anchor,
                start = start,
                end = end,
                completed = filtered.count { it.status == TaskStatus.COMPLETED },
                skipped = filtered.count { it.status == TaskStatus.SKIPPED },
                open = filtered.count(Task::isPending),
                categories = categories,
                trend = buckets,
            )
        }
    }
}
