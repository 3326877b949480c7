// Not built: kinds 2 and 3 of app.permission.ui.PeriodicRefreshJob (src/pending/java/app/permission/ui/
// PeriodicRefreshJob.kt), moved here unchanged. Each edits the settings store with the R8-merged suspend
// lambda i6.r0_2 (kinds 7 and 8), which nothing in the tree defines, and reads `settings.source`, a store
// the coordinator does not have; nothing in the build creates PeriodicRefreshJob with kind 2 or 3. Each block
// is listed with the lines it had; the import only these kinds used (i6.r0_2) follows.
// lines 25-25
            2 -> m4.g_2.q(viewModel.repository.settings.source as q3.h0_2, r0_2(2, null, 7))
// lines 27-27
            3 -> m4.g_2.q(viewModel.repository.settings.source as q3.h0_2, r0_2(2, null, 8))
// the import only kinds 2 and 3 use (line 3)
import i6.r0_2
