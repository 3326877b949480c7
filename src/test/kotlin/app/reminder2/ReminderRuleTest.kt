/*
 * Builds one ReminderRule through its positional constructor and checks its text helpers: the
 * message, the condition summary, the display name and the day label. It also checks how
 * isActiveOn reads the days mask.
 */
package app.reminder2

import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReminderRuleTest {

    /**
     * The message text carries extra spaces and a line break, so that buildMessage's whitespace
     * normalizing is visible. 9 * 60 and 18 * 60 are window bounds in minutes of the day, which
     * the description shows as 09:00–18:00.
     */
    private fun rule(type: RuleType, daysMask: Int = 127, window: Boolean = false, name: String = "") = ReminderRule(
        1L, name, type, true, ReminderAction.CUSTOM, "  喝水\n 休息 ", "写报告", "5", "09:00", 0, 0L,
        "", "耳机", "", listOf("a", "b", "c"), listOf("邮件", "地图", "相册"), 0, 10, window, 9 * 60, 18 * 60, daysMask, 0, false,
    )

    @Test
    fun messageJoinsTheNormalizedTextWithItsParts() {
        assertEquals("喝水 休息 「写报告」 还有 5 分钟，09:00 开始", rule(RuleType.WIFI).buildMessage())
    }

    @Test
    fun conditionsDescribeTheTriggerWindowAndDays() {
        // daysMask 31 sets the low five bits, Monday to Friday, and describeConditions labels
        // those as 工作日. The default 127 sets all seven days.
        assertEquals("任意 WiFi · 09:00–18:00 · 工作日", rule(RuleType.WIFI, daysMask = 31, window = true).describeConditions())
        assertEquals("应用：邮件、地图 等 3 个", rule(RuleType.APP_LAUNCH).describeConditions())
        assertEquals("提前 10 分钟", rule(RuleType.CALENDAR_SOON).describeConditions())
    }

    @Test
    fun nameFallsBackToTheTriggerObjectThenTheTypeLabel() {
        assertEquals("连上 耳机", rule(RuleType.BLUETOOTH).displayName())
        assertEquals("打开 3 个应用", rule(RuleType.APP_LAUNCH).displayName())
        assertEquals(RuleType.CALL_ENDED.label, rule(RuleType.CALL_ENDED).displayName())
        assertEquals("上班", rule(RuleType.WIFI, name = " 上班 ").displayName())
    }

    @Test
    fun daysMaskBitsFollowTheWeekFromMonday() {
        // 96 sets bits 5 and 6, Saturday and Sunday. With no window set, timeLabel appends 全天.
        val weekend = rule(RuleType.WIFI, daysMask = 96)
        assertTrue(weekend.isActiveOn(DayOfWeek.SUNDAY))
        assertFalse(weekend.isActiveOn(DayOfWeek.MONDAY))
        assertEquals("周末 · 全天", weekend.timeLabel())
    }
}
