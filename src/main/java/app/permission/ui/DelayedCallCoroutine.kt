/*
 * Suspend lambda that saves value as the sort order of task group id through the repository's DAO.
 */
package app.permission.ui

class DelayedCallCoroutine(
    val value: Int,
    val id: Long,
    val viewModel: ScheduleViewModel,
) : suspend (f6.v_2) -> Unit {

    override suspend fun invoke(scope: f6.v_2) {
        viewModel.repository.repository.taskGroupDao.updateSortOrder(id, value)
    }
}
