package app.task.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.reminder2.PlanType

/** 计划容器。targetEpochDay=0 表示无目标日。*/
@Entity(tableName = "plans")
data class PlanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String, val note: String, val color: String,
    @ColumnInfo(name = "type", defaultValue = "REPEAT") val type: String = PlanType.REPEAT.name,
    @ColumnInfo(defaultValue = "0") val startEpochDay: Long = 0L,
    val targetEpochDay: Long, val createdAtEpochDay: Long, val archived: Boolean,
)
