// Not built: kind 9 of app.permission.ui.EventHandler (src/pending/java/app/permission/ui/EventHandler.kt),
// moved here unchanged. Kind 9 launches BooleanToggleUpdate(viewModel, null, enabled), which nothing in the
// tree defines under any name, and nothing builds EventHandler with kind 9. (The else branch, the backup
// folder pick, is back in the build.) Each block is listed with the lines it had.
// lines 60-63
            9 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanToggleUpdate(viewModel, null, enabled))
            }
