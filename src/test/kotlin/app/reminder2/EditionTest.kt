/*
 * Checks the Plan editions. NEON includes neither a normal task nor a schedule task, allows only
 * custom rules and forces high-frequency sampling. FULL includes a task tied to a plan and allows
 * every rule. Plan.parse maps a stored name back to its entry and gives FULL for a null or unknown
 * name.
 */
package app.reminder2

import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EditionTest {

    private fun task(kind: Kind = Kind.NORMAL, planId: Long = 0L) = Task(
        title = "写报告", date = LocalDate.of(2026, 3, 9), startTime = LocalTime.of(9, 0),
        durationMinutes = 30, prepareMinutes = 5, category = Category.FOCUS, priority = Priority.NORMAL,
        status = TaskStatus.IDLE, fromTemplate = false, kind = kind, planId = planId,
    )

    @Test
    fun geekEditionHasNoToDosAndTriggersOnlyCustomRules() {
        assertFalse(Plan.NEON.includes(task()))
        assertFalse(Plan.NEON.includes(task(kind = Kind.SCHEDULE)))
        assertFalse(Plan.NEON.allowsAllRules())
        assertTrue(Plan.NEON.forcesHighFrequency)
        assertTrue(Plan.FULL.includes(task(planId = 3L)))
        assertTrue(Plan.FULL.allowsAllRules())
    }

    @Test
    fun storedEditionNameFallsBackToTheFullEdition() {
        assertEquals(Plan.BRAND, Plan.parse("BRAND"))
        assertEquals(Plan.FULL, Plan.parse(null))
        assertEquals(Plan.FULL, Plan.parse("GONE"))
    }
}
