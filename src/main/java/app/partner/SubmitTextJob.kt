package app.partner

import app.permission.ui.SaveNameCoroutine
import app.permission.ui.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of ViewModelCallback kind 4 (the group list's "新建分组"): the typed name becomes
 * a task group, placed last (SaveNameCoroutine.saveGroup). [completion] is the unused continuation
 * slot of the compiled form.
 */
class SubmitTextJob(
    private val viewModel: ScheduleViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveNameCoroutine(viewModel, text).saveGroup()
}
