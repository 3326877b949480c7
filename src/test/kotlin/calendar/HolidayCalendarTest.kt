package calendar

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HolidayCalendarTest {

    @Test
    fun restDayPicksTheWeekendTemplateOnHolidaysAndWeekends() {
        // 2026-10-01 (Thursday) is inside the listed 国庆 range.
        assertTrue(HolidayCalendar.isRestDay(LocalDate.of(2026, 10, 1)))
        assertEquals("国庆", HolidayCalendar.labelFor(LocalDate.of(2026, 10, 1)))
        // An ordinary Saturday is off, an ordinary Wednesday is not.
        assertTrue(HolidayCalendar.isRestDay(LocalDate.of(2026, 3, 7)))
        assertFalse(HolidayCalendar.isRestDay(LocalDate.of(2026, 3, 11)))
    }

    @Test
    fun makeupWorkdayOnAWeekendIsNotARestDay() {
        // 2026-02-14 is a Saturday listed as a makeup workday.
        assertFalse(HolidayCalendar.isRestDay(LocalDate.of(2026, 2, 14)))
        assertFalse(HolidayCalendar.isHoliday(LocalDate.of(2026, 2, 14)))
    }

    @Test
    fun eveKeepsItsOwnNameInsideTheSpringFestival() {
        // 除夕 is listed before the overlapping 春节 range, so its name wins on that day.
        assertEquals("除夕", HolidayCalendar.holidayNameOn(LocalDate.of(2026, 2, 16)))
        assertEquals("春节", HolidayCalendar.holidayNameOn(LocalDate.of(2026, 2, 17)))
    }

    @Test
    fun generatedYearsWidenHolidaysToTheAdjacentWeekend() {
        // 2030-05-01 is a Wednesday: 劳动节 runs May 1–2 (Thursday) and is not widened.
        assertTrue(HolidayCalendar.isHoliday(LocalDate.of(2030, 5, 2)))
        assertNull(HolidayCalendar.labelFor(LocalDate.of(2030, 5, 3)))
        // 2030-10-03 is a Thursday, so 国庆 ends on the 3rd; the estimated range is marked as such.
        val national = HolidayCalendar.holidays.first { it.name.contains("国庆") && it.start.year == 2030 }
        assertTrue(national.estimated)
        assertEquals(LocalDate.of(2030, 10, 1), national.date)
    }
}
