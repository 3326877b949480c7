package store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.battery.session.PartnerBackup
import app.battery.session.SettingKeys
import app.battery.session.capsuleDataStore
import app.battery.session.recordCompletion
import app.battery.session.revertCompletion
import app.reminder2.PartnerProfile
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import m0.PartnerStore

/** The partner's points and completion counts, in the settings store. */
class PointsRepository(context: Context) : PartnerStore {
    val dataStore: DataStore<Preferences> = context.applicationContext.capsuleDataStore

    /** Where the store's blocking work runs. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The profile as of today, on every change of the store. */
    val progress: Flow<PartnerProfile> = dataStore.data.map { readProfile(it, LocalDate.now().toEpochDay()) }

    /** Adds a completion worth [points] on [date]. Returns the new profile. */
    suspend fun award(points: Int, date: LocalDate): PartnerProfile {
        lateinit var profile: PartnerProfile
        dataStore.edit { prefs -> profile = recordCompletion(this, prefs, date, points) }
        return profile
    }

    /** Takes back a completion worth [points] on [date]. Returns the new profile. */
    suspend fun revoke(points: Int, date: LocalDate): PartnerProfile {
        lateinit var profile: PartnerProfile
        dataStore.edit { prefs -> profile = revertCompletion(this, prefs, date, points) }
        return profile
    }

    /** The partner for the backup. */
    suspend fun getPartner(): PartnerBackup {
        val prefs = dataStore.data.first()
        val today = LocalDate.now().toEpochDay()
        val profile = readProfile(prefs, today)
        return PartnerBackup(
            name = profile.name,
            totalXp = profile.totalXp,
            completedTotal = profile.completedTotal,
            completedToday = profile.completedToday,
            lastCompletionEpochDay = profile.lastCompletionEpochDay,
            companionSinceEpochDay = prefs[SettingKeys.partnerSinceEpochDay] ?: today,
        )
    }

    /**
     * Replaces the partner with the backup's: a blank name becomes "小胶囊" and negative counts 0
     * (the same rules as the settings writer's partner case).
     */
    suspend fun savePartner(partner: PartnerBackup) {
        dataStore.edit { prefs ->
            prefs[SettingKeys.partnerName] = partner.name.trim().ifBlank { "小胶囊" }
            prefs[SettingKeys.partnerTotalXp] = partner.totalXp.coerceAtLeast(0)
            prefs[SettingKeys.partnerCompletedTotal] = partner.completedTotal.coerceAtLeast(0)
            prefs[SettingKeys.partnerCompletedToday] = partner.completedToday.coerceAtLeast(0)
            prefs[SettingKeys.partnerLastCompletionDay] = partner.lastCompletionEpochDay
            prefs[SettingKeys.partnerSinceEpochDay] = partner.companionSinceEpochDay
        }
    }
}
