// Not built: kinds of app.ui.ContentLambda (src/pending/java/app/ui/ContentLambda.kt) that call composables,
// types or view-model members nothing in the tree defines, moved here unchanged. Kind 2 shows a
// SettingsListDialog(settings, list, viewModel, onDismiss), kind 4 calls the view model's save(), kind 6
// shows a StatsRangePanel for a StatsRange, kind 11 an ActiveTaskCard; no composable, type or member of
// those names (or doing their work under another name) stands in the tree. Each block is listed with the
// lines it had.
// lines 46-47
        2 -> { val settings = second as AppSettings; val list = third as List<Int>; val viewModel = fourth as TaskViewModel; val onDismiss = first as () -> Unit
            SettingsListDialog(settings, list, viewModel, onDismiss) }
// lines 52-57
        4 -> { val viewModel = first as TaskViewModel; val dialogVisible = third as MutableState<Any?>
            TextButton(onClick = remember(viewModel) { {
                // Saves first, then closes the dialog.
                viewModel.save()
                dialogVisible.value = false
            } }) { Text("确定") } }
// lines 70-71
        6 -> { val range = third as StatsRange; val onStart = first as () -> Unit; val onEdit = second as () -> Unit; val approve = fourth as () -> Unit
            StatsRangePanel(range, onStart, onEdit, approve) }
// lines 95-96
        11 -> { val task = third as ActiveTask; val edit = first as () -> Unit; val approve = second as () -> Unit; val reject = fourth as () -> Unit
            ActiveTaskCard(task, edit, approve, reject) }
