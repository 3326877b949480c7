package app.util

/** The minute format of this package ("不足 1 分", "45 分", "1 小时 15 分") under the object name the session card uses. */
object DurationFormat {
    @JvmStatic
    fun formatDurationMinutes(minutes: Int): String = app.util.formatDurationMinutes(minutes)
}
