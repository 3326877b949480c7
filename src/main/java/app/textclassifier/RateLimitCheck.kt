/*
 * Decides whether a reminder rule may fire at a given moment, and records that in the given
 * preferences. evaluate parses two ';'-separated strings, one of per-rule daily counts and one of
 * per-event last times. It then tests the rule's daily limit, a global cooldown since the last
 * shown reminder, and a per-event duplicate window, in that order. The first failing test names
 * the outcome, and only an allowed call bumps the count and stamps the times. The pruned maps are
 * written back for every outcome.
 */
package app.textclassifier

import androidx.datastore.preferences.core.MutablePreferences
import calendar.RateOutcome
import app.reminder2.ReminderRule
import app.battery.session.SettingKeys
import java.time.Instant
import java.time.ZoneId

class RateLimitCheck(
    private val timeMillis: Long,
    private val state: Int,
    private val eventName: String?,
    private val owner: ReminderRule,
) {
    suspend fun evaluate(scope: MutablePreferences): RateOutcome {
        val dateMs = timeMillis
        val state = state
        val eventName = eventName

        val localDate = Instant.ofEpochMilli(dateMs)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // Local epoch day in the device's zone; counts stored under another day are dropped below,
        // so a rule's count starts again at local midnight.
        val today = localDate.toEpochDay()

        // Read stored state
        val dailyCountsRaw = scope[SettingKeys.reminderDailyCounts] as String?
        val dailyCounts: MutableMap<String, Pair<Long, Int>> = if (dailyCountsRaw != null && !dailyCountsRaw.isBlank())
            // Each entry reads "ruleId:epochDay,count"; entries with the wrong shape or
            // non-numeric parts are skipped, and a repeated ruleId keeps its last entry.
            dailyCountsRaw.split(';').mapNotNull { entry ->
                val parts = entry.split(':')
                if (parts.size == 2) {
                    val valueParts = parts[1].split(',')
                    if (valueParts.size == 2) {
                        val day = valueParts[0].toLongOrNull()
                        val count = valueParts[1].toIntOrNull()
                        if (day != null && count != null) parts[0] to Pair(day, count)
                        else null
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.toMap().toMutableMap()
        else mutableMapOf()

        // Filter to today only
        val todayCounts = dailyCounts.filterValues { it.first == today }.toMutableMap()

        // Daily count for this reminder
        val countForThis = todayCounts[owner.ruleId.toString()]?.second ?: 0
        val dailyLimit = owner.dailyLimit.coerceIn(0, 20)
        // A limit of 0, which also covers any negative value after clamping, means no limit; with
        // a limit of 3, a count of 3 blocks and a count of 2 passes.
        val underDailyLimit = !(dailyLimit > 0 && countForThis >= dailyLimit)

        // Global cooldown
        val cooldownMinutes = if (state < 0) 0 else state
        // A negative state counts as no cooldown; 15 minutes gives 900_000 ms.
        val cooldownMs = cooldownMinutes * 60_000L
        val underCooldown = if (owner.bypassCooldown || cooldownMs == 0L)
            true
        else {
            // With no stored time the difference is timeMillis itself, which passes any cooldown
            // shorter than that.
            val lastShown = scope[SettingKeys.reminderLastShownAt] as Long? ?: 0L
            (timeMillis - lastShown) >= cooldownMs
        }

        // Event duplicate cooldown
        val taskTimesRaw = scope[SettingKeys.reminderTaskTimes] as String?
        val taskTimes: MutableMap<String, Long> = if (taskTimesRaw != null && !taskTimesRaw.isBlank())
            taskTimesRaw.split(';').mapNotNull { entry ->
                // The key holds a ':' itself ("calendar:<id>", "app:<package>"), so the time follows the last one.
                val parts = entry.split(Regex(":(?=[^:]*$)"))
                if (parts.size == 2) {
                    val time = parts[1].toLongOrNull()
                    if (time != null) parts[0] to time else null
                } else null
            }.toMap().toMutableMap()
        else mutableMapOf()

        // Clean old events (>24h)
        val recentTaskTimes = taskTimes.filterValues { (timeMillis - it) < 86_400_000L }.toMutableMap()

        val eventKey = eventName
        // Calendar events may repeat after 6 hours, app events after 1 minute, and all others
        // after 30 minutes.
        val eventWindowMs = when {
            eventKey != null && eventKey.startsWith("calendar:") -> 21_600_000L
            eventKey != null && eventKey.startsWith("app:") -> 60_000L
            else -> 1_800_000L  // default 30 minutes
        }
        // An event with no recent time compares against 0 and passes; stored times were pruned
        // after 24 hours, which is longer than any window here.
        val underEventWindow = eventKey == null || (timeMillis - (recentTaskTimes[eventKey] ?: 0L)) >= eventWindowMs

        // Evaluate cascade: first violation wins
        val outcome: RateOutcome = when {
            !underDailyLimit -> RateOutcome.DAILY_LIMIT

            !underCooldown -> RateOutcome.GLOBAL_COOLDOWN

            !underEventWindow -> RateOutcome.EVENT_DUPLICATE

            else -> {
                // Allowed: record everything
                todayCounts[owner.ruleId.toString()] = today to countForThis + 1
                // Record last shown time
                scope[SettingKeys.reminderLastShownAt] = timeMillis
                // Record event time
                if (eventKey != null) {
                    recentTaskTimes[eventKey] = timeMillis
                }
                // The global last-shown time moves only on this branch, so blocked attempts do not
                // extend the cooldown.
                RateOutcome.ALLOWED
            }
        }

        // --- Persist updated state ---
        scope[SettingKeys.reminderDailyCounts] =
            todayCounts.entries.joinToString(";") { "${it.key}:${it.value.first},${it.value.second}" }
        // Both strings are rewritten for every outcome, so a blocked call still drops other days'
        // counts and events older than 24 hours.
        scope[SettingKeys.reminderTaskTimes] =
            recentTaskTimes.entries.joinToString(";") { "${it.key}:${it.value}" }

        return outcome
    }

}
