package app.battery.session

/**
 * Returns the kept id together with every id removed in the same call.
 */
data class UpsertResult(
    val id: Long,
    val removedIds: List<Long>,
) {
    /** The saved task's id, as the coordinator names it. */
    val taskId: Long get() = id

    /** Ids of the occurrences the save removed, as the coordinator names them. */
    val replacedTaskIds: List<Long> get() = removedIds
}
