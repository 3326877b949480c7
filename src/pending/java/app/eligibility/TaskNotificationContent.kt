package app.eligibility

/**
 * Read-only notification fields; taskId may be null, trailing fields default when omitted.
 */
data class TaskNotificationContent(
    val phase: TaskPhase,
    val iconRes: Int,
    val title: String,
    val text: String,
    val bigText: String,
    val progress: Int,
    val max: Int,
    val taskId: Long?,
    val taskTitle: String,
    val note: String = "",
    val test: Boolean = false,
    val kind: ContentKind = ContentKind.TASK,
    val shortText: String = "",
    val sessionId: Long = 0L
)
