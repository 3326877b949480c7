// Not built: kinds of app.ui.ViewModelCallback (src/main/java/app/ui/ViewModelCallback.kt) that launch
// view-model jobs nothing in the tree defines, moved here unchanged with the imports only they use. Kind 4
// launches app.partner.SubmitTextJob(viewModel, text) and kind 5 app.partner.ItemIdJob(0, id, viewModel);
// no class of those names, and no view-model member doing their work, stands in the tree, and nothing in
// the build constructs the class with these kinds. Kinds 2 and 3 call the view model's selectTask and
// editTask, which nothing defines: the fields a first draft of those members wrote are the to-do list's
// group and category filters (ScheduleViewModel.focusedTask), and nothing constructs these kinds either.
// The kinds that reach existing view-model members or jobs (0, 1) stay. Each block is
// listed with the lines it had.
// lines 7-7
import app.reminder2.Task
// lines 32-33
            2 -> (receiver as ScheduleViewModel).selectTask(value as Task)
            3 -> (receiver as ScheduleViewModel).editTask(value as Task)
// lines 3-3
import app.partner.ItemIdJob
// lines 5-5
import app.partner.SubmitTextJob
// lines 35-42
            4 -> {
                val text = value as String
                val viewModel = receiver as ScheduleViewModel
                // Text for which d6.f_2.z0 returns true starts no SubmitTextJob.
                if (!d6.f_2.z0(text)) {
                    f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, SubmitTextJob(viewModel, text, null, 1), 3)
                }
            }
// lines 44-49
            5 -> {
                // Any Number is accepted, so a boxed Int id works as well as a Long.
                val id = (value as Number).toLong()
                val viewModel = receiver as ScheduleViewModel
                f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, ItemIdJob(0, id, viewModel, null), 3)
            }
