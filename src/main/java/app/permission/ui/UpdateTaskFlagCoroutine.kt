/*
 * Sets the enabled flag of the reminder rule whose ruleId equals taskId, then saves and refreshes.
 * settings.first() reads one snapshot, and when no rule matches, the list is saved unchanged.
 */
package app.permission.ui

import kotlinx.coroutines.flow.first
import store.saveRules

class UpdateTaskFlagCoroutine(
    private val viewModel: ScheduleViewModel,
    private val taskId: Long,
    private val done: Boolean
) {
    suspend operator fun invoke() {
        val repo = viewModel.repository
        val dataStore = repo.dataStore
        val settings = dataStore.settings.first()
        val rules = settings.reminderRules.map { rule ->
            if (rule.ruleId == taskId) rule.copy(enabled = done) else rule
        }
        dataStore.saveRules(rules)
        repo.launchRefresh()
    }
}
