package app.partner

/** 刚完成的一条待办：它的 id 与完成时刻，用于完成后的庆祝与撤销提示。 */
data class DayData(
    val sessionId: Long,
    val finishedAt: Long,
)
