/*
 * Maps a row of template_blocks. The id is left at 0 so Room assigns the key on insert, and every
 * other field maps to a same-named column.
 */
package app.task.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "template_blocks")
data class TemplateBlockEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val templateType: String,
    val orderIndex: Int,
    val title: String,
    val startMinute: Int,
    val durationMinutes: Int,
    val prepareMinutes: Int,
    val category: String,
)
