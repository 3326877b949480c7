/*
 * Saves a schedule template and its block list in one Room transaction. The template row is
 * upserted, its old blocks are deleted, and the new blocks are written in their list order.
 * Subclasses supply the two insert methods.
 */
package app.task.db

import androidx.room.Query
import androidx.room.Transaction
import app.reminder2.ScheduleType
import app.reminder2.TemplateBlock

abstract class TemplateSaver {
    abstract suspend fun insertTemplates(values: List<TemplateEntity>)

    abstract suspend fun insertBlocks(values: List<TemplateBlockEntity>)

    @Query("DELETE FROM template_blocks WHERE templateType = :templateType")
    abstract suspend fun deleteTemplateBlocks(templateType: String)

    /** Replaces the stored template of [type] and all of its blocks. */
    @Transaction
    open suspend fun saveTemplate(type: ScheduleType, blocks: List<TemplateBlock>) {
        insertTemplates(listOf(TemplateEntity(type.name, type.label)))
        // Deleting first means no old block stays behind when the new list is shorter.
        deleteTemplateBlocks(type.name)
        // orderIndex is the list position; startMinute counts from midnight, so 07:30 becomes
        // 7*60+30 = 450.
        val rows = blocks.mapIndexed { index, block ->
            TemplateBlockEntity(
                templateType = type.name,
                orderIndex = index,
                title = block.title,
                startMinute = block.startTime.hour * 60 + block.startTime.minute,
                durationMinutes = block.durationMinutes,
                prepareMinutes = block.prepareMinutes,
                category = block.category.name,
            )
        }
        insertBlocks(rows)
    }
}
