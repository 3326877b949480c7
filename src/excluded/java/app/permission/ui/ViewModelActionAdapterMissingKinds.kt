// Not built: kinds of app.permission.ui.ViewModelActionAdapter (src/pending/java/app/permission/ui/
// ViewModelActionAdapter.kt) that call view-model and coordinator members nothing in the tree defines, moved
// here unchanged. Kinds 2, 3 and 13 add, switch and resync "sync rules" (repository.addSyncRule /
// setSyncRuleEnabled / syncRules / enabledSyncRules, vm.sync); 4 edits a plan and resyncs it
// (repository.editPlan, vm.resync); 6 and 26 use vm.externalApps (the to-do filter bar binds 26 as
// setTodoCustomDays, which the built adapter's kind 26 calls); 7 backs up to a path (repository.backup /
// report); 14-20 switch reminder, repeat, silent and timer settings through vm.reminder / vm.timer /
// repository.every / next / allPlans and vm.changes. ScheduleViewModel and ReminderCoordinator have none of these
// under any name that could be matched with certainty, and nothing in the build constructs the adapter with
// these kinds (PermissionPageContent builds 23 and 24). The kinds that reach existing members stay.
// import (line 18, used only by kind 13): import kotlinx.coroutines.flow.first
// case 2 (lines 59-65)
            2 -> { val vm = receiver as ScheduleViewModel; val t = p1 as String
                vm.viewModelScope.launch {
                    // The new rule is synced alone. A failure in adding or syncing only sets the
                    // message.
                    try { val rule = vm.repository.addSyncRule(t); vm.sync.run(listOf(rule)) }
                    catch (e: Exception) { vm._message.value = "同步设置失败：${e.message}" }
                } }
// case 3 (lines 66-72)
            3 -> { val vm = receiver as ScheduleViewModel; val id = (p1 as Number).toInt()
                vm.viewModelScope.launch {
                    // The rule is disabled before the resync, so the sync runs over the remaining
                    // enabled rules only.
                    try { vm.repository.setSyncRuleEnabled(id, false); vm.sync.run(vm.repository.enabledSyncRules()) }
                    catch (e: Exception) { vm._message.value = "同步设置失败：${e.message}" }
                } }
// case 4 (lines 73-79)
            4 -> { val vm = receiver as ScheduleViewModel; val plan = p1 as Plan2
                vm.viewModelScope.launch {
                    try {
                        val edited = vm.repository.editPlan(plan)
                        vm.resync(edited.uid, reason = 2)
                    } catch (e: Exception) { vm._message.value = "更新提醒失败：${e.message}" }
                } }
// case 6 (lines 81-86)
            6 -> { val vm = receiver as ScheduleViewModel
                val canHandle = (p1 as Number).toLong()
                vm.viewModelScope.launch {
                    val error = vm.externalApps.checkLink(canHandle)
                    if (error != null) vm._message.value = error
                } }
// case 7 (lines 87-89)
            7 -> { val vm = receiver as ScheduleViewModel; val t = p1 as String
                vm.viewModelScope.launch { vm.repository.backup(t)
                    vm._message.value = "已备份到 $t（共 ${vm.repository.report()} 条任务）" } }
// case 13 (lines 166-169)
            13 -> { val vm = receiver as ScheduleViewModel; val id = (p1 as Number).toInt()
                vm.viewModelScope.launch { vm.repository.setSyncRuleEnabled(id,
                    !vm.repository.syncRules().first().first { it.id == id }.enabled)
                    vm.sync.run(vm.repository.enabledSyncRules()) } }
// case 14 (lines 170-171)
            14 -> { val vm = receiver as ScheduleViewModel; val next = p1 as Boolean
                vm.viewModelScope.launch { vm.reminder.setReminderEnabled(next); vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
// case 15 (lines 172-173)
            15 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.reminder.setReminderEnabled(enabled); vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
// case 16 (lines 174-178)
            16 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                // Reminders are stopped in every case. They are rebuilt and re-registered for all
                // plans only when repeat is enabled, and then rescheduled either way.
                vm.viewModelScope.launch { vm.reminder.setRepeatEnabled(enabled); vm.reminder.stop()
                    if (enabled) { vm.reminder.rebuild(); vm.reminder.many(vm.repository.allPlans()) }; vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
// case 17 (lines 179-180)
            17 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.timer.update(enabled) } }
// case 18 (lines 181-185)
            18 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                // Unlike kind 16, nothing is stopped, and all plans are re-registered even when
                // repeat is disabled.
                vm.viewModelScope.launch { vm.reminder.setRepeatEnabled(enabled); if (enabled) { vm.reminder.rebuild() }
                    vm.reminder.many(vm.repository.allPlans()); vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
// case 19 (lines 186-188)
            19 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.timer.initialize(enabled); vm.reminder.setReminderEnabled(enabled)
                    vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
// case 20 (lines 189-191)
            20 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.reminder.setSilentMode(enabled)
                    vm.reminder.many(vm.repository.allPlans()); vm.changes() } }
// case 26 (lines 197-200)
            26 -> { val vm = receiver as ScheduleViewModel; val taskId = (p1 as Number).toInt()
                vm.viewModelScope.launch {
                    try { vm.externalApps.launch(taskId)
                    } catch (e: Exception) { vm._message.value = "打开提醒失败：${e.message}" } } }
