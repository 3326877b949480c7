package app.battery.session

import androidx.datastore.preferences.core.MutablePreferences
import app.reminder2.PartnerProfile
import m0.PartnerStore
import java.time.LocalDate

/**
 * Засчитывает выполнение за [date]: добавляет опыт (отрицательный считается нулём)
 * и увеличивает общий и дневной счётчики.
 */
internal fun recordCompletion(
    store: PartnerStore,
    prefs: MutablePreferences,
    date: LocalDate,
    xp: Int
): PartnerProfile {
    // The same epoch day is used to read the profile and to compare it with the last completion
    // day.
    val epochDay = date.toEpochDay()
    val profile = store.readProfile(prefs, epochDay)
    val completedTotal = profile.completedTotal
    val totalXp = profile.totalXp
    // дневной счётчик сбрасывается, если последнее выполнение было в другой день
    val completedToday = if (profile.lastCompletionEpochDay == epochDay) profile.completedToday else 0
    // A negative xp adds nothing, so with 40 stored, xp = -5 keeps 40 and xp = 10 writes 50.
    prefs[PartnerKeys.TOTAL_XP] = xp.coerceAtLeast(0) + totalXp
    val newCompletedTotal = completedTotal + 1
    prefs[PartnerKeys.COMPLETED_TOTAL] = newCompletedTotal
    val newCompletedToday = completedToday + 1
    prefs[PartnerKeys.COMPLETED_TODAY] = newCompletedToday
    prefs[PartnerKeys.LAST_COMPLETION_EPOCH_DAY] = epochDay
    // The returned copy holds the values just written to prefs, so callers do not need to read
    // them again.
    return profile.copy(
        totalXp = totalXp + xp.coerceAtLeast(0),
        completedTotal = newCompletedTotal,
        completedToday = newCompletedToday,
        lastCompletionEpochDay = epochDay
    )
}

/**
 * Отменяет выполнение за [date]: вычитает опыт и уменьшает счётчики, не опуская их ниже нуля.
 * Дневной счётчик меняется, только если последнее выполнение было в этот день.
 */
internal fun revertCompletion(
    store: PartnerStore,
    prefs: MutablePreferences,
    date: LocalDate,
    xp: Int
): PartnerProfile {
    val epochDay = date.toEpochDay()
    val profile = store.readProfile(prefs, epochDay)
    val isSameDay = profile.lastCompletionEpochDay == epochDay
    // This subtracts the same clamped xp that recordCompletion added and floors the result at
    // zero: 3 minus 10 gives 0.
    val totalXp = (profile.totalXp - xp.coerceAtLeast(0)).coerceAtLeast(0)
    val completedTotal = (profile.completedTotal - 1).coerceAtLeast(0)
    val completedToday = if (isSameDay) {
        (profile.completedToday - 1).coerceAtLeast(0)
    } else {
        profile.completedToday
    }
    prefs[PartnerKeys.TOTAL_XP] = totalXp
    prefs[PartnerKeys.COMPLETED_TOTAL] = completedTotal
    // On another day the daily counter belongs to that day, so it stays untouched, and the last
    // completion day is never rolled back.
    if (isSameDay) {
        prefs[PartnerKeys.COMPLETED_TODAY] = completedToday
    }
    return profile.copy(
        totalXp = totalXp,
        completedTotal = completedTotal,
        completedToday = completedToday
    )
}
