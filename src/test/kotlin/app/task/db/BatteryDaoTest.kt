/*
 * Drives the battery DAO against the database that Robolectric runs. A charge session goes from
 * open to closed through progress, quiet-full and close updates, and health records are then
 * filtered into samples. Discharge sessions, charge sessions, power samples and per-app power rows
 * are then written, read back and cleared. The DAO always comes from CapsuleDatabase.getInstance,
 * and the After step closes and nulls the shared instance so that no later test reuses a closed
 * one.
 */
package app.task.db

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.milevo.app.data.db.CapsuleDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Battery storage through the DAO the database hands out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter rather than a stored value, so every use asks whichever instance is current
     * for its DAO.
     */
    private val dao: BatteryDao get() = CapsuleDatabase.getInstance(context).batteryDao()

    @After
    fun close() {
        CapsuleDatabase.instance?.close()
        CapsuleDatabase.instance = null
    }

    @Test
    fun chargeSessionRunsFromOpenToClosedWithAHealthRecord() = runBlocking {
        // The returned id is what activeSession reports while the row stays open.
        val id = dao.insertSession(BatterySessionEntity(0, "CHARGE", 1_000, 0, 1_000, 20, 20, 1000, 1000, 5f, false))
        assertEquals(id, dao.activeSession()?.id)
        dao.updateSessionProgress(id, 61_000, 30, 1500, 9f, false)
        dao.markFullQuiet(id)
        // updateSessionProgress moved the end level to 30, and markFullQuiet sets the quiet flag
        // without moving that level.
        assertEquals(30, dao.activeSession()?.endPct)
        assertTrue(dao.activeSession()!!.fullQuiet)

        dao.closeSession(id, 120_000, 100, 4900, 12f, true)
        assertNull(dao.activeSession())
        val last = dao.lastSession()!!
        assertEquals(120_000L, last.endTs)
        assertEquals(12f, last.peakPowerW)
        // The bound is inclusive: 1_000 still counts this session and 1_001 no longer does.
        assertEquals(1, dao.countChargeSessionsAfter(1_000))
        assertEquals(0, dao.countChargeSessionsAfter(1_001))

        // Only weights are compared below, so the weight 50 identifies this record among the
        // samples.
        dao.insertHealth(BatteryHealthRecordEntity(0, 120_000, id, "FULL", 50, 1000, 20, 4900, 100, true, "FULL"))
        dao.insertHealth(BatteryHealthRecordEntity(0, 130_000, id, "CHARGE", 10, 1000, 20, 0, 0, false, "DELTA"))
        // Records without an end level are not health samples.
        assertEquals(listOf(50), dao.getHealthSamples().map { it.weight })
    }

    @Test
    fun detailedSessionsSamplesAndAppPower() = runBlocking {
        // openSession returns the new row's id. touchSession and terminateSession take the time
        // first and that id last.
        val discharge = dao.openSession(DischargeSessionEntity(0, 0, 0, 0, 80, 80, 4000, 4000, 0f))
        dao.touchSession(60_000, 79, 3950, 1.5f, discharge)
        assertEquals(1.5f, dao.readLatestSession()!!.avgPowerW)
        dao.terminateSession(90_000, 78, 3900, 1.6f, discharge)
        // After termination readLatestSession returns null, so it reports only an open session,
        // while getDischargeSessionsSince still lists the closed row with its end time.
        assertNull(dao.readLatestSession())
        assertEquals(90_000L, dao.getDischargeSessionsSince(0).single().endTs)

        val charge = dao.openChargeSession(ChargeSessionEntity(0, 0, 0, 0, 10, 10, 500, 500, 0f, 0f))
        // With open = false the row still reads back through readLatestChargeSession with peak
        // 10f. Only terminateChargeSession makes that query return null.
        dao.updateChargeSession(60_000, 15, 700, 8f, 10f, charge, open = false)
        assertEquals(10f, dao.readLatestChargeSession()!!.peakPowerW)
        dao.terminateChargeSession(70_000, 16, 720, 8f, 10f, charge)
        assertNull(dao.readLatestChargeSession())

        dao.recordBatterySample(BatterySampleEntity(0, 1_000, 50, 30f, -300, -1.2f))
        dao.recordBatterySample(BatterySampleEntity(0, 5_000, 49, 31f, -310, -1.3f))
        // Purging before 2_000 removes the sample taken at 1_000 and keeps the one taken at 5_000.
        dao.purgeSamplesBefore(2_000)
        assertEquals(listOf(5_000L), dao.takePowerSamples(0).map { it.ts })

        dao.updateAppPower(listOf(AppPowerRecord(epochDay = 100, packageName = "a", label = "A", foregroundMinutes = 10, avgTempC = 30f, maxTempC = 33f, powerMah = 20f)))
        // Wiping day 100 removes package a before the two new rows are written, so the read below
        // sees only c and b.
        dao.wipeAppPowerForDay(100)
        dao.updateAppPower(
            listOf(
                AppPowerRecord(epochDay = 100, packageName = "b", label = "B", foregroundMinutes = 5, avgTempC = 30f, maxTempC = 31f, powerMah = 5f),
                AppPowerRecord(epochDay = 100, packageName = "c", label = "C", foregroundMinutes = 50, avgTempC = 35f, maxTempC = 39f, powerMah = 60f),
            ),
        )
        // The day's rows are replaced, largest use first.
        assertEquals(listOf("c", "b"), dao.readDistinctPackages(100).map { it.packageName })

        dao.clearChargeSessions()
        dao.clearDischargeSessions()
        assertTrue(dao.getGeekChargeSessionsSince(0).isEmpty())
        assertTrue(dao.getDischargeSessionsSince(0).isEmpty())
    }
}
