package app.task.db

import androidx.room.Entity

/** 用户保存的「采用式模板」：按类型存一套块参数。 */
@Entity(tableName = "schedule_templates", primaryKeys = ["type"])
data class TemplateEntity(
    val type: String,
    val name: String,
)
