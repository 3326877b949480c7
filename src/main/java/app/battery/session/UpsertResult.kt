package app.battery.session

/**
 * Returns the kept id together with every id removed in the same call.
 */
data class UpsertResult(
    val id: Long,
    val removedIds: List<Long>,
)
