// Not built: kind 9 and the else branch of app.permission.ui.EventHandler (src/pending/java/app/permission/ui/
// EventHandler.kt), moved here unchanged with the import only they used (below). Kind 9 launches
// BooleanToggleUpdate(viewModel, null, enabled) and else launches app.common.ValueUpdate(viewModel, uri, null, 6)
// for a picked document; nothing in the tree defines either class under any name (ValueUpdate is not
// app.background.ContinuationWorker: that class's kind 6 starts a Task, not a Uri). Nothing in the tree
// builds EventHandler with kind 9 or any kind above it (callers build kinds 0-8). Each block is listed with
// the lines it had.
// imports (lines 3, 6):
import android.net.Uri
import app.common.ValueUpdate
// lines 60-63
            9 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanToggleUpdate(viewModel, null, enabled))
            }
// lines 64-70
            else -> {
                // A null Uri launches nothing.
                val uri = p1 as Uri?
                if (uri != null) {
                    viewModel.viewModelScope.launch(block = ValueUpdate(viewModel, uri, null, 6))
                }
            }
