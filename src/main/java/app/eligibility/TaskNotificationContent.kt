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
) {
    /**
     * The live notifier's names: headline is the title, subtitle the short text, text the long
     * text, priority/total the progress and its maximum, taskNote the note and power the short
     * chip text (charging power).
     */
    constructor(
        phase: TaskPhase,
        iconRes: Int,
        headline: String,
        subtitle: String,
        text: String,
        priority: Int,
        total: Int,
        taskId: Long? = null,
        taskTitle: String,
        taskNote: String = "",
        power: String = "",
        sessionId: Long = 0L,
        test: Boolean = false,
        kind: ContentKind = ContentKind.TASK,
    ) : this(
        phase, iconRes, headline, subtitle, text, priority, total, taskId, taskTitle,
        note = taskNote, test = test, kind = kind, shortText = power, sessionId = sessionId,
    )

    /** The short line under the title. */
    val subtitle: String get() = text
}
