// Not built: kind 20 of app.permission.ui.DispatchAction (src/pending/java/app/permission/ui/DispatchAction.kt),
// moved here unchanged with the imports only it used (below). It launches app.common.ValueUpdate(viewModel,
// item, null, 9) on an app.reminder2.RecordItem; nothing in the tree defines either class under any name.
// Nothing in the tree builds DispatchAction with kind 20 (callers build kinds 0, 8, 9, 10, 17, 21, 26). The
// block is listed with the lines it had.
// imports (lines 16, 27):
import app.common.ValueUpdate
import app.reminder2.RecordItem
// lines 178-182
            20 -> {
                val viewModel = first as ScheduleViewModel
                val item = second as RecordItem
                viewModel.viewModelScope.launch(block = ValueUpdate(viewModel, item, null, 9))
            }
