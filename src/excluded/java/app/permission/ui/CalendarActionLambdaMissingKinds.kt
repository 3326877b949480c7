// Not built: kinds 0 and 3 of app.permission.ui.CalendarActionLambda (src/pending/java/app/permission/ui/
// CalendarActionLambda.kt), moved here unchanged with the import only they used (below). They launch
// CalendarActions(draft, viewModel, c_2(guard, data, refresh, 1)), the guarded save of a task draft, which
// nothing in the tree defines under any name, with androidx.room.support.c_2, whose four-value constructor is
// private to that class. Nothing in the tree builds CalendarActionLambda (no caller, any kind). Kinds 1, 4
// and else (remove from the timeline / end a series) stay. The block is listed with the lines it had.
// imports (lines 5, 6):
import androidx.room.support.c_2
import app.reminder2.TaskDraft
// lines 19-34
            0, 3 -> {
                val draft = value as TaskDraft
                // Only one submission may run at a time.
                if (!guardState.value) {
                    // The guard is set before launching, so a repeat call before the coroutine
                    // runs is ignored.
                    guardState.value = true
                    scope.viewModelScope.launch(
                        block = CalendarActions(
                            draft,
                            scope,
                            c_2(guardState, dataState, refreshState, 1),
                        ),
                    )
                }
            }
