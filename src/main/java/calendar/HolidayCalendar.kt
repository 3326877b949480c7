/*
 * Answers holiday and day-off queries from one list of holiday ranges, built once when the object
 * first initializes. The list joins a hard-coded table with estimates for later years, computed
 * from lunar dates and solar terms. Each estimate is padded to an adjacent weekend and merged with
 * any range it touches. Queries take the first range that contains the date, so the build order
 * decides which name wins.
 */
package calendar

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import java.time.DayOfWeek
import java.time.LocalDate

object HolidayCalendar {
    /**
     * Entries here may overlap, since a 除夕 day also lies inside the following 春节 range. Because
     * lookup takes the first match, the 除夕 entry placed before that range supplies the day's name.
     */
    val explicitHolidays = listOf(
        Holiday("元旦", LocalDate.of(2025, 1, 1), LocalDate.of(2025, 1, 1), false),
        Holiday("除夕", LocalDate.of(2025, 1, 28), LocalDate.of(2025, 1, 28), false),
        Holiday("春节", LocalDate.of(2025, 1, 28), LocalDate.of(2025, 2, 4), false),
        Holiday("清明", LocalDate.of(2025, 4, 4), LocalDate.of(2025, 4, 6), false),
        Holiday("劳动节", LocalDate.of(2025, 5, 1), LocalDate.of(2025, 5, 5), false),
        Holiday("端午", LocalDate.of(2025, 5, 31), LocalDate.of(2025, 6, 2), false),
        Holiday("国庆·中秋", LocalDate.of(2025, 10, 1), LocalDate.of(2025, 10, 8), false),
        Holiday("元旦", LocalDate.of(2026, 1, 1), LocalDate.of(2026, 1, 3), false),
        Holiday("除夕", LocalDate.of(2026, 2, 16), LocalDate.of(2026, 2, 16), false),
        Holiday("春节", LocalDate.of(2026, 2, 15), LocalDate.of(2026, 2, 23), false),
        Holiday("清明", LocalDate.of(2026, 4, 4), LocalDate.of(2026, 4, 6), false),
        Holiday("劳动节", LocalDate.of(2026, 5, 1), LocalDate.of(2026, 5, 5), false),
        Holiday("端午", LocalDate.of(2026, 6, 19), LocalDate.of(2026, 6, 21), false),
        Holiday("中秋", LocalDate.of(2026, 9, 25), LocalDate.of(2026, 9, 27), false),
        Holiday("国庆", LocalDate.of(2026, 10, 1), LocalDate.of(2026, 10, 7), false),
        Holiday("元旦", LocalDate.of(2027, 1, 1), LocalDate.of(2027, 1, 3), false),
        Holiday("除夕", LocalDate.of(2027, 2, 5), LocalDate.of(2027, 2, 5), false),
        Holiday("春节", LocalDate.of(2027, 2, 5), LocalDate.of(2027, 2, 13), false),
        Holiday("清明", LocalDate.of(2027, 4, 3), LocalDate.of(2027, 4, 5), false),
        Holiday("劳动节", LocalDate.of(2027, 5, 1), LocalDate.of(2027, 5, 5), false),
        Holiday("端午", LocalDate.of(2027, 6, 9), LocalDate.of(2027, 6, 9), false),
        Holiday("中秋", LocalDate.of(2027, 9, 15), LocalDate.of(2027, 9, 15), false),
        Holiday("国庆", LocalDate.of(2027, 10, 1), LocalDate.of(2027, 10, 7), false)
    )

    /**
     * Weekend dates in this set count as workdays in isOffDay. A listed date that is a weekday, or
     * that lies inside a holiday range, changes nothing.
     */
    val makeupWorkdays = setOf(
        LocalDate.of(2025, 1, 26), LocalDate.of(2025, 2, 8), LocalDate.of(2025, 4, 27),
        LocalDate.of(2025, 9, 28), LocalDate.of(2025, 10, 11),
        LocalDate.of(2026, 1, 4), LocalDate.of(2026, 2, 14), LocalDate.of(2026, 2, 28),
        LocalDate.of(2026, 5, 9), LocalDate.of(2026, 9, 20), LocalDate.of(2026, 10, 10),
        LocalDate.of(2027, 1, 31), LocalDate.of(2027, 2, 14), LocalDate.of(2027, 5, 8),
        LocalDate.of(2027, 9, 26), LocalDate.of(2027, 10, 9)
    )

    val workdays: Set<LocalDate> = makeupWorkdays
    val holidays: List<Holiday> = buildList {
        addAll(explicitHolidays)
        // Eves are kept apart from the generated ranges so merging cannot absorb them. They are
        // added before the merged list so their name wins on that day.
        val eves = mutableListOf<Holiday>()
        val generated = mutableListOf<Holiday>()
        for (year in 2028..2036) {
            generated += extendToWeekend("元旦", LocalDate.of(year, 1, 1), LocalDate.of(year, 1, 1))
            // Lunar first-month day one minus a day gives the eve. The 春节 range runs from the eve
            // to lunar day three before weekend padding.
            lunarToSolar(year, 1, 1).minusDays(1).also { eve ->
                eves += Holiday("除夕", eve, eve, estimated = true)
                generated += extendToWeekend("春节", eve, lunarToSolar(year, 1, 3))
            }
            // Scans the first ten days of April for the day whose solar term reads 清明, and falls
            // back to April 5 if none matches.
            val qingming = (1..10).firstNotNullOfOrNull { day ->
                val solar = Solar.fromYmd(year, 4, day)
                if (solar.lunar.jieQi == "清明") LocalDate.of(year, 4, day) else null
            } ?: LocalDate.of(year, 4, 5)
            generated += extendToWeekend("清明", qingming, qingming)
            generated += extendToWeekend("劳动节", LocalDate.of(year, 5, 1), LocalDate.of(year, 5, 2))
            lunarToSolar(year, 5, 5).let { generated += extendToWeekend("端午", it, it) }
            lunarToSolar(year, 8, 15).let { generated += extendToWeekend("中秋", it, it) }
            generated += extendToWeekend("国庆", LocalDate.of(year, 10, 1), LocalDate.of(year, 10, 3))
        }
        addAll(eves)
        // Generated holidays that overlap or touch are merged into one entry
        val merged = mutableListOf<Holiday>()
        // Sorting by start lets a single pass merge, because each range is compared only with the
        // last merged one. A range ending on a Sunday and one starting on the Monday merge, since
        // Monday is not after Sunday plus one day; one starting on the Tuesday stays separate.
        // Names are split on · and deduplicated, so repeated merges keep each name once.
        generated.sortedBy { it.start }.forEach { holiday ->
            val last = merged.lastOrNull()
            if (last != null && holiday.start <= last.endInclusive.plusDays(1)) {
                val names = (last.name.split("·") + holiday.name.split("·")).distinct().joinToString("·")
                merged[merged.lastIndex] = Holiday(
                    name = names,
                    start = minOf(last.start, holiday.start),
                    endInclusive = maxOf(last.endInclusive, holiday.endInclusive),
                    estimated = true
                )
            } else {
                merged.add(holiday)
            }
        }
        addAll(merged)
    }

    /**
     * Linear scan in list order, returning null when no inclusive span contains the date.
     */
    fun holidayNameOn(date: LocalDate): String? =
        holidays.firstOrNull { date in it.start..it.endInclusive }?.name

    /**
     * A holiday is always off, and a Saturday or Sunday is off unless it is a makeup workday.
     * Every other weekday counts as a workday.
     */
    fun isOffDay(date: LocalDate): Boolean =
        holidayNameOn(date) != null || (date.dayOfWeek in arrayOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY) && date !in workdays)

    /** 别处对同一查询的叫法：休息日（节假日或非调休的周末）、法定节假日、节日名。 */
    fun isRestDay(date: LocalDate): Boolean = isOffDay(date)

    fun isHoliday(date: LocalDate): Boolean = holidayNameOn(date) != null

    fun labelFor(date: LocalDate): String? = holidayNameOn(date)

    private fun lunarToSolar(year: Int, month: Int, day: Int): LocalDate {
        val solar = Lunar.fromYmd(year, month, day).solar
        return LocalDate.of(solar.year, solar.month, solar.day)
    }

    // Stretches the range so that an adjacent weekend is included
    private fun extendToWeekend(name: String, start: LocalDate, end: LocalDate): Holiday {
        // A Monday start moves back two days and a Sunday start moves back one, both landing on
        // the Saturday; any other start stays.
        val extendedStart = when (start.dayOfWeek) {
            DayOfWeek.MONDAY -> start.minusDays(2)
            DayOfWeek.SUNDAY -> start.minusDays(1)
            else -> start
        }
        // A Friday end moves forward two days and a Saturday end moves forward one, both landing
        // on the Sunday; the result is always marked estimated.
        val extendedEnd = when (end.dayOfWeek) {
            DayOfWeek.FRIDAY -> end.plusDays(2)
            DayOfWeek.SATURDAY -> end.plusDays(1)
            else -> end
        }
        return Holiday(name, extendedStart, extendedEnd, estimated = true)
    }
}
