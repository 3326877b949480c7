// Not built: kinds 0-4 of app.permission.ui.ViewModelPairAdapter (src/pending/java/app/permission/ui/
// ViewModelPairAdapter.kt), moved here unchanged with the imports only they used (below). They call
// view-model and coordinator members nothing in the tree defines: 0 repository.addPlan(plan, keep, allPlans())
// and vm.reminder.uid; 1 and 3 repository.addSyncRule (with app.permission.ui.ClipboardSyncAction, which
// nothing defines); 2 repository.replaceSyncRules(current, updated); 4 repository.deletePlan(id) and
// vm.reminder.removePlan. ScheduleViewModel (its repository is the ReminderCoordinator) has none of these.
// NOTE: app/ui/MainScreenContent.java builds this adapter with kind 2 as ScheduleViewModel
// "applyCategoryDraft(List, List)" for the category sheet; the view model has no such method and the body
// below names replaceSyncRules, so the category sheet's apply has no body in the build until one is given.
// imports (lines 4, 5):
// import app.permission.ui.ClipboardSyncAction
// import app.reminder2.Plan2
// case 0 (lines 31-33)
            0 -> { val vm = receiver as ScheduleViewModel; val src = p1 as Plan2; val keep = p2 as Boolean
                // A reminder is registered only when addPlan returns a non-null value.
                vm.viewModelScope.launch { vm.repository.addPlan(src, keep, vm.repository.allPlans())?.let { vm.reminder.uid(it) } } }
// case 1 (lines 34-35)
            1 -> { val vm = receiver as ScheduleViewModel; val action = p1 as ClipboardSyncAction; val enabled = p2 as Boolean
                vm.viewModelScope.launch { vm.repository.addSyncRule(action, enabled) } }
// case 2 (lines 36-38)
            2 -> { val current = p1 as List<*>; val updated = p2 as List<*>
                val vm = receiver as ScheduleViewModel
                vm.viewModelScope.launch { vm.repository.replaceSyncRules(current, updated) } }
// case 3 (lines 39-42)
            3 -> { val now = (p1 as Number).toLong(); val pkg = p2 as String
                val vm = receiver as ScheduleViewModel
                // Blank package names are ignored, and no coroutine is launched.
                if (!pkg.isBlank()) vm.viewModelScope.launch { vm.repository.addSyncRule(pkg, now) } }
// case 4 (lines 43-47)
            4 -> { val vm = receiver as ScheduleViewModel; val id = (p1 as Number).toLong(); val dayOffset = (p2 as Number).toInt()
                // The plan is deleted before its reminder is removed. If deletion throws, the
                // reminder stays and only the message is set.
                vm.viewModelScope.launch { try { vm.repository.deletePlan(id); vm.reminder.removePlan(id, dayOffset) }
                    catch (e: Exception) { vm._message.value = "删除失败：${e.message}" } } }
