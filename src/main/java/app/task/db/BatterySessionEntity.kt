/*
 * Room row for the battery_sessions table: a time span with battery percent and mAh at each end
 * and its peak power. The kind and fullQuiet columns have SQL defaults of DISCHARGE and 0.
 */
package app.task.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "battery_sessions")
data class BatterySessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(defaultValue = "DISCHARGE") val kind: String = "DISCHARGE",
    val startTs: Long, val endTs: Long, val lastTs: Long,
    val startPct: Int, val endPct: Int,
    val startMah: Int, val endMah: Int,
    val peakPowerW: Float,
    @ColumnInfo(defaultValue = "0") val fullQuiet: Boolean = false,
)
