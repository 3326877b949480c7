package app.battery.session

/**
 * Data-class equality compares both the title and the start time.
 */
data class InstantTodo(
    val title: String,
    val startedAtMillis: Long
)
