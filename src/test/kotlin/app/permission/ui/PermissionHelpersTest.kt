/*
 * Checks that permissionState gives each runtime grant its own flag. Only calendar and coarse
 * location are granted through Robolectric's shadow application, so the calendar and location
 * flags read true, while phone state and Bluetooth stay false.
 */
package app.permission.ui

import android.Manifest
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PermissionHelpersTest {

    @Test
    fun eachGrantLandsInItsOwnFlagAndCoarseLocationIsEnough() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.ACCESS_COARSE_LOCATION)

        val state = permissionState(app)

        assertTrue(state.calendar)
        // Fine location is never granted, so the location flag here comes from coarse location
        // alone.
        assertTrue(state.location)
        assertFalse(state.phoneState)
        assertFalse(state.bluetooth)
    }
}
