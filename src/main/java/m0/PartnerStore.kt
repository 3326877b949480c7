package m0

import androidx.datastore.preferences.core.Preferences
import app.battery.session.SettingKeys
import app.reminder2.PartnerProfile

/** Reads the partner's profile from the settings store. */
interface PartnerStore {
    /**
     * The profile stored in [prefs] as of [epochDay]. Today's count is 0 unless the last completion
     * was on [epochDay]; companion days count from the day the partner came, that day being day 1.
     */
    fun readProfile(prefs: Preferences, epochDay: Long): PartnerProfile {
        val last = prefs[SettingKeys.partnerLastCompletionDay] ?: 0L
        val since = prefs[SettingKeys.partnerSinceEpochDay] ?: epochDay
        return PartnerProfile(
            name = prefs[SettingKeys.partnerName] ?: "小胶囊",
            totalXp = prefs[SettingKeys.partnerTotalXp] ?: 0,
            completedTotal = prefs[SettingKeys.partnerCompletedTotal] ?: 0,
            completedToday = if (last == epochDay) prefs[SettingKeys.partnerCompletedToday] ?: 0 else 0,
            lastCompletionEpochDay = last,
            companionDays = ((epochDay - since).coerceAtLeast(0L) + 1).toInt(),
        )
    }
}
