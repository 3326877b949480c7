/*
 * Runs PointsRepository directly on a plain Application context, with no app container. It awards
 * points on chosen dates, revokes some, and checks the totals returned by award and emitted by
 * progress.
 */
package store

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The partner's points in the settings store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointsRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun completionsAddAndTakeBackPoints() = runBlocking {
        val points = PointsRepository(context)
        val today = LocalDate.now()
        points.award(10, today.minusDays(1))
        points.award(15, today)
        val after = points.award(5, today)
        // 10 + 15 + 5 = 30, counted over both days.
        assertEquals(30, after.totalXp)
        // Three awards make three completions in total.
        assertEquals(3, after.completedTotal)
        // Yesterday's completion does not count for today.
        assertEquals(2, after.completedToday)

        points.revoke(50, today)
        val profile = points.progress.first()
        // Points never drop below zero.
        assertEquals(0, profile.totalXp)
        // The revoke also takes back one completion, both from the total (3 to 2) and from today's
        // count (2 to 1).
        assertEquals(2, profile.completedTotal)
        assertEquals(1, profile.completedToday)
    }
}
