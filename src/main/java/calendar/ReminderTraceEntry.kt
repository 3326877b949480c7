/*
 * Immutable trace record holding its epoch-millisecond time, title, detail and success flag.
 */
package calendar

data class ReminderTraceEntry(
    val atMillis: Long,
    val title: String,
    val detail: String,
    val success: Boolean
) {
    /** 记录列表对时刻的叫法。 */
    val timestamp: Long get() = atMillis
}
