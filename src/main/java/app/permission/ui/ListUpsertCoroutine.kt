/*
 * Inserts or replaces a reminder rule, matching on ruleId, in the rule list read once from the
 * settings store, then saves the whole list and refreshes plans. Only when the rule is new does it
 * also reload tasks and start a refresh on the repository's scope. ListUpsertCoroutine wraps this
 * in a block suitable for launch.
 */
package app.permission.ui

import app.reminder.RefreshCoroutine
import app.reminder2.ReminderRule
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import store.saveRules

suspend fun upsertReminderRule(viewModel: ScheduleViewModel, rule: ReminderRule) {
    val manager = viewModel.repository
    val aplist = manager.settingsStore.settings.first().reminderRules
    val selectIdx = aplist.indexOfFirst { it.ruleId == rule.ruleId }
    // A match is replaced in place, so rule order is kept; a new rule goes at the end.
    val list = if (selectIdx >= 0) aplist.toMutableList().apply { this[selectIdx] = rule } else aplist.plus(rule)
    manager.settingsStore.saveRules(list)
    viewModel.refreshPlans()
    if (selectIdx < 0) {
        viewModel.reloadTasks()
        // launch returns at once, so this function does not wait for the refresh to finish.
        manager.scope.launch(block = RefreshCoroutine(manager, null, 0))
    }
}

/** The coroutine body that saves an edited rule with [upsertReminderRule]; [completion] is unused. */
@Suppress("UNUSED_PARAMETER")
fun ListUpsertCoroutine(viewModel: ScheduleViewModel, rule: ReminderRule, completion: Any?): suspend CoroutineScope.() -> Unit =
    { upsertReminderRule(viewModel, rule) }
