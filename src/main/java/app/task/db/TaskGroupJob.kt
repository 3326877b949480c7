package app.task.db

/** Suspend block that deletes a task group through [GroupDao]. */
class TaskGroupJob(
    private val owner: TaskGroupDao,
    private val groupId: Long,
) : suspend () -> Unit {
    /**
     * Nothing is deleted until the job is invoked, because construction only captures the
     * arguments.
     */
    override suspend fun invoke() {
        GroupDao.deleteGroup(owner, groupId)
    }
}
