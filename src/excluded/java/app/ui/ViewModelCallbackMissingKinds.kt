// Not built: kinds of app.ui.ViewModelCallback (src/main/java/app/ui/ViewModelCallback.kt), moved here
// unchanged with the import only they use. Kinds 2 and 3 call the view model's selectTask and
// editTask, which nothing defines: the fields a first draft of those members wrote are the to-do list's
// group and category filters (ScheduleViewModel.focusedTask), and nothing constructs these kinds either.
// The other kinds stay. Each block is
// listed with the lines it had.
// lines 7-7
import app.reminder2.Task
// lines 32-33
            2 -> (receiver as ScheduleViewModel).selectTask(value as Task)
            3 -> (receiver as ScheduleViewModel).editTask(value as Task)
