/*
 * Checks CalendarItemFactory's JSON codec for reminder rules. encodeRules followed by parseRules
 * gives back equal rules. A rule whose type names no RuleType is dropped, and missing keys take
 * defaults. Blank or malformed text gives null rather than an empty list.
 */
package calendar

import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.RuleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RulesCodecTest {

    /**
     * action ATTACH_LATEST and daysMask 31 differ from the defaults the parser fills in, so the
     * round trip shows whether the codec writes them.
     */
    private fun rule(id: Long, type: RuleType) = ReminderRule(
        id, "", type, true, ReminderAction.ATTACH_LATEST, "喝水", "", "5", "", 0, 0L,
        "Home", "", "", listOf("com.example.mail"), listOf("邮件"), 0, 10, true, 9 * 60, 18 * 60, 31, 2, false,
    )

    @Test
    fun rulesSurviveTheSettingsString() {
        val rules = listOf(rule(1, RuleType.WIFI), rule(2, RuleType.APP_LAUNCH))
        assertEquals(rules, CalendarItemFactory.parseRules(CalendarItemFactory.encodeRules(rules)))
    }

    @Test
    fun aRuleWithAnUnknownTriggerIsDroppedAndMissingKeysTakeDefaults() {
        // Rule 3 names no RuleType and is skipped. Rule 4 has only an id and a type, so CUSTOM,
        // all seven days (127) and a 15-minute lead all come from defaults.
        val parsed = CalendarItemFactory.parseRules("""[{"id":3,"type":"TELEPORT"},{"id":4,"type":"CALENDAR_SOON"}]""")!!
        assertEquals(1, parsed.size)
        val only = parsed.single()
        assertEquals(RuleType.CALENDAR_SOON, only.type)
        assertEquals(ReminderAction.CUSTOM, only.action)
        assertEquals(127, only.daysMask)
        assertEquals(15, only.calendarLeadMinutes)
    }

    @Test
    fun blankOrBrokenTextGivesNoRules() {
        assertNull(CalendarItemFactory.parseRules(""))
        assertNull(CalendarItemFactory.rules_slot("{not json"))
    }
}
