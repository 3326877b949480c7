package app.snapshot

import app.reminder2.Task
import app.battery.session.InstantTodo
import app.reminder2.AppSettings

class BatterySnapshot(
    val settings: AppSettings,
    val levelPct: Int?,
    val tempC: Float?,
    val chargeCount: Int,
    val tasks: List<Task>,
    val instant: InstantTodo?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatterySnapshot) return false
        if (settings != other.settings) return false
        if (levelPct != other.levelPct) return false
        if (tempC != other.tempC) return false
        if (chargeCount != other.chargeCount) return false
        if (tasks != other.tasks) return false
        if (instant != other.instant) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as h = 31 * h + field hash, with a null field adding 0. For example,
        // if settings hashes to 1 and levelPct is null, h is 31 after the second step.
        var h = settings.hashCode()
        h = 31 * h + (levelPct?.hashCode() ?: 0)
        h = 31 * h + (tempC?.hashCode() ?: 0)
        h = 31 * h + chargeCount
        h = 31 * h + tasks.hashCode()
        h = 31 * h + (instant?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String =
        "Snapshot(settings=$settings, levelPct=$levelPct, tempC=$tempC, " +
            "chargeCount=$chargeCount, tasks=$tasks, instant=$instant)"
}
