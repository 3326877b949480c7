/*
 * Room entity for one row of battery_health_records.
 */
package app.task.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the next row id on insert.
 */
@Entity(tableName = "battery_health_records")
data class BatteryHealthRecordEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val ts: Long,
    val sessionId: Long,
    val kind: String,
    val weight: Int,
    val startMah: Int,
    val startPct: Int,
    val endMah: Int,
    val endPct: Int,
    val quiet: Boolean,
    val estimator: String,
)
