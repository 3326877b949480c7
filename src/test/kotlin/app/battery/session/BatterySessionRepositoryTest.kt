package app.battery.session

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.battery.BatteryReading
import com.milevo.app.data.db.CapsuleDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Charge sessions and learned battery health, stored through the battery DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatterySessionRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dao get() = CapsuleDatabase.getInstance(context).batteryDao()

    @After
    fun close() {
        CapsuleDatabase.instance?.close()
        CapsuleDatabase.instance = null
    }

    private fun reading(pct: Int, mah: Int, charging: Boolean) =
        BatteryReading(30f, pct, mah, 4200, 1500f, null, charging, pct == 100, charging, null, null)

    @Test
    fun chargeToFullIsStoredWithAHealthEstimate() = runBlocking {
        val sessions = BatterySessionRepository(dao)
        val start = 1_000_000L
        val charging = sessions.buildSnapshot(reading(20, 1000, true), start, 5000, 0L)
        assertNotNull(charging.currentCharge)
        assertEquals(20, charging.currentCharge!!.startPct)

        sessions.buildSnapshot(reading(100, 5000, true), start + 120_000, 5000, 0L)
        val done = sessions.buildSnapshot(reading(100, 5000, false), start + 180_000, 5000, 0L)
        assertNull(done.currentCharge)
        assertEquals(100, done.lastCharge!!.endPct)
        assertEquals(1, done.todayChargeCount)
        // Reaching 100 % weighs 40 and the FULL estimate is the counter against the rated capacity.
        assertEquals(listOf(40), dao.getHealthSamples().map { it.weight })
        assertEquals(100f, done.learnedHealthPct)
        assertEquals(1, done.learnedSamples)
    }

    @Test
    fun shortTopUpLeavesNoHealthRecord() = runBlocking {
        val sessions = BatterySessionRepository(dao)
        sessions.buildSnapshot(reading(50, 2500, true), 0L, 5000, 0L)
        val done = sessions.buildSnapshot(reading(60, 3000, false), 60_000L, 5000, 0L)
        assertEquals(60, done.lastCharge!!.endPct)
        // A rise of less than 20 points is too small to estimate health from.
        assertEquals(0, dao.getHealthSamples().size)
        assertNull(done.learnedHealthPct)
    }

    @Test
    fun dischargeAverageWeighsTheStoredMinutesOnce() = runBlocking {
        val tracker = UsageTracker(context, dao)
        // 500 mA at 4000 mV draws 2 W, 1250 mA draws 5 W.
        fun draw(currentMa: Float) = BatteryReading(30f, 80, 4000, 4000, currentMa, null, false, false, false, null, null)
        tracker.updateSampleRate(draw(500f), 0L)
        tracker.updateSampleRate(draw(500f), 120_000L)
        // A reading within the minute changes only the in-memory average; the next one stores it.
        tracker.updateSampleRate(draw(1250f), 150_000L)
        tracker.updateSampleRate(draw(1250f), 180_000L)
        // 120 s at 2 W and 60 s at 5 W.
        assertEquals(3f, dao.loadDischargeSessions().single().avgPowerW, 0.01f)
    }
}
