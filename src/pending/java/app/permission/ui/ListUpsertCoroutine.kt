package app.permission.ui

import app.lazyitems.LazyItemsState
import app.lazylayout.animateScrollToItem
import app.reminder2.ReminderRule
import app.scrolling.AnimateScrollAdapter
import app.scrolling.ItemScrollScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun upsertReminderRule(viewModel: ScheduleViewModel, rule: ReminderRule) {
    val manager = viewModel.repository
    val aplist = manager.ruleStore.chipSource.first().reminderRules
    val selectIdx = aplist.indexOfFirst { it.ruleId == rule.ruleId }
    // An edited rule keeps its position; a new rule goes last.
    val list = if (selectIdx >= 0) aplist.toMutableList().apply { this[selectIdx] = rule } else aplist.plus(rule)
    manager.ruleStore.saveRules(list)
    manager.refreshPlans()
    // Tasks are reloaded only when a new rule was added; an edit only refreshes plans.
    if (selectIdx < 0) {
        manager.reloadTasks()
    }
}

suspend fun ItemScrollScope.scrollToItemAnimated(state: LazyItemsState, index: Int) {
    val adapter = AnimateScrollAdapter(this, state)
    animateScrollToItem(adapter, index, 100, state.layoutInfoState.value.density)
}

/** The coroutine body that saves an edited rule with [upsertReminderRule]; [completion] is unused. */
@Suppress("UNUSED_PARAMETER")
fun ListUpsertCoroutine(viewModel: ScheduleViewModel, rule: ReminderRule, completion: Any?): suspend CoroutineScope.() -> Unit =
    { upsertReminderRule(viewModel, rule) }
