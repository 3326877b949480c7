/*
 * Carries the progress, timing and text of a reminder notification. hashCode and toString are
 * overridden to include a fixed maximum of 100 alongside the six stored fields.
 */
package app.eligibility

/**
 * 通知的展示文案（带完成百分比）。
 */
data class NotificationContent(
    val progress: Int,
    val startMillis: Long,
    val timeoutMillis: Long,
    val title: String,
    val subText: String,
    val bigText: String
) {
    // 进度上限固定为 100，参与哈希与字符串表示。
    override fun hashCode(): Int {
        // Starts from the title hash and multiplies by 31 before adding each further field. All
        // six properties compared by the generated equals are folded in, so equal values give
        // equal hashes.
        var result = title.hashCode()
        result = result * 31 + subText.hashCode()
        result = result * 31 + bigText.hashCode()
        result = result * 31 + progress
        result = result * 31 + 100
        result = result * 31 + startMillis.hashCode()
        return result * 31 + timeoutMillis.hashCode()
    }

    override fun toString(): String =
        "Content(title=$title, subText=$subText, bigText=$bigText, progress=$progress, max=100, startMillis=$startMillis, timeoutMillis=$timeoutMillis)"
}
