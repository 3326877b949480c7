/*
 * Writes raw preferences under SettingKeys through the store's dataStore, then checks the first
 * AppSettings emitted by settings. The second test writes through saveTodoLayout instead and reads
 * the layout back the same way.
 */
package store

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.battery.session.SettingKeys
import app.reminder2.FilterSection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Preferences written under SettingKeys come back as AppSettings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storedKeysAreReadIntoSettingsWithTheirBounds() = runBlocking {
        // The repository is built straight from a plain Application context, so no app container
        // is involved.
        val settings = SettingsRepository(context)
        settings.dataStore.edit { prefs ->
            prefs[SettingKeys.batteryHighFrequencyAlways] = true
            // A stored 57 must read back as 50, so the mapping doesn't pass this value through
            // unchanged.
            prefs[SettingKeys.overlayAlphaPercent] = 57
            // 5000 minutes lies past the end of a day, and it must read back as 24 * 60 - 1 =
            // 1439, the last minute of the day.
            prefs[SettingKeys.reminderQuietStart] = 5000
            prefs[SettingKeys.customCategories] = setOf("遛狗")
        }
        val read = settings.settings.first()
        // The key the settings switch writes is the one the mapping reads.
        assertTrue(read.batteryHighFrequencyAlways)
        assertEquals(50, read.overlayAlphaPercent)
        assertEquals(24 * 60 - 1, read.quietStartMinute)
        assertEquals(setOf("遛狗"), read.customCategories)
        // Absent keys take their defaults.
        assertEquals(30, read.globalCooldownMinutes)
    }

    @Test
    fun theLayoutSwitchIsWrittenWhereTheSettingsAreRead() = runBlocking {
        val settings = SettingsRepository(context)
        // Writing GRID and then LIST checks both values, so a default that equals one of them
        // can't make the test pass alone.
        settings.saveTodoLayout(FilterSection.GRID)
        assertEquals(FilterSection.GRID, settings.settings.first().todoLayout)
        settings.saveTodoLayout(FilterSection.LIST)
        assertEquals(FilterSection.LIST, settings.settings.first().todoLayout)
    }
}
