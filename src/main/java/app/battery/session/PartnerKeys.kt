package app.battery.session

/** The partner's counters in the settings store, as the completion steps name them. */
object PartnerKeys {
    val TOTAL_XP get() = SettingKeys.partnerTotalXp
    val COMPLETED_TOTAL get() = SettingKeys.partnerCompletedTotal
    val COMPLETED_TODAY get() = SettingKeys.partnerCompletedToday
    val LAST_COMPLETION_EPOCH_DAY get() = SettingKeys.partnerLastCompletionDay
}
