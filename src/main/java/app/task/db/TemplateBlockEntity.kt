package app.task.db

/**
 * Minute fields are plain Int counts, and no range or overlap is checked here.
 */
data class TemplateBlockEntity(
    val id: Long = 0,
    val templateType: String,
    val orderIndex: Int,
    val title: String,
    val startMinute: Int,
    val durationMinutes: Int,
    val prepareMinutes: Int,
    val category: String,
)
