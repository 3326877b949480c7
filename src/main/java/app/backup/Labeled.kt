package app.backup

/** What a restore brought back: the number of tasks and of reminder rules. */
data class Labeled(
    val tasks: Int,
    val rules: Int,
)
